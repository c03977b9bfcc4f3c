package ads

import ads.model.PlaceName
import adevents.FetchItemsRequest

// Emit a FetchItemsRequest event
internal suspend    fun  AdManager. fetchItems(config:PlaceName)               = rewardedEvents.emit(FetchItemsRequest(config))
