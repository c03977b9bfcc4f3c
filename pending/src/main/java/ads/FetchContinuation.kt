package ads

import ads.model.PlaceName
import adevents.FetchRequestWithConfig

// Emit a FetchRequestWithConfig event (no flags)
internal suspend    fun  AdManager. fetch(config: PlaceName)                    = rewardedEvents.emit(FetchRequestWithConfig(config))
