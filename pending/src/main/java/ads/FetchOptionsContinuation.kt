package ads

import ads.model.PlaceName
import adevents.FetchOptionsRequest

// Emit a FetchOptionsRequest for the specified place
internal suspend    fun  AdManager. fetchOptions(config: PlaceName)              = interstitialEvents.emit(FetchOptionsRequest(config))
