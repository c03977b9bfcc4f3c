package ads

import ads.model.AdPlace
import adevents.FetchAdRequest

// Emit a FetchAdRequest with ad configuration data
internal suspend    fun  AdManager. fetchAd(config:AdPlace)                    = rewardedEvents.emit(FetchAdRequest(config))
