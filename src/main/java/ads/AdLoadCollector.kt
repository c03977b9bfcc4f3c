package ads

import ads.model.PlaceName
import ads.event.AdLoadEventFlow

// Coroutine body: emits an AdLoadEventFlow on the rewarded events flow
internal suspend fun adLoadCollector(admobManager: AdManager, adPlacement: PlaceName) { admobManager.rewardedEvents.emit(AdLoadEventFlow(adPlacement)) }
