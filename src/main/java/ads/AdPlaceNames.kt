package ads

import ads.holder.AdHolder
import ads.model.AdPlace
import ads.model.PlaceName

// The names the ad manager and its callbacks use for members of AdPlace and AdHolder.

val AdPlace.adUnitId: String get() = adId

fun AdPlace.placeName(): PlaceName = placeName

/** Whether the place takes a new ad after the last one is dismissed or failed to show. */
fun AdPlace.isAvailable(): Boolean = isEnable && isAutoLoadAfterDismiss

fun AdHolder.clear() = reset()
