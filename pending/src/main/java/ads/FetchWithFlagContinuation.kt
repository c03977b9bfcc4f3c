package ads

import ads.model.PlaceName
import adevents.FetchRequest

// Emit a FetchRequest with the shouldRefresh flag and the tab value
internal suspend    fun  AdManager. fetchWithFlag(config: PlaceName,   shouldRefresh:Boolean, tab:Int) = rewardedEvents.emit(FetchRequest(config,shouldRefresh,tab))
