package ads

import ads.model.PlaceName
import ads.event.FetchRequestWithConfig

// Emit a FetchRequestWithConfig event (no flags)
internal suspend    fun  AdManager. fetch(config: PlaceName)                    = rewardedEvents.emit(FetchRequestWithConfig(config))
