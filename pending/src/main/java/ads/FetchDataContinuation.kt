package ads

import ads.model.PlaceName
import adevents.FetchRequestData

// Emit a FetchRequestData event
internal suspend    fun  AdManager. fetchData(config:PlaceName)                = rewardedEvents.emit(FetchRequestData(config))
