package ads

import ads.model.PlaceName
import com.garsanex.textonphoto.common.ads.admob.AppOpenAdManager
import ads.event.RewardedEventFlow

// Coroutine body: emits a RewardedEventFlow on the app open manager's flow
internal suspend fun openAdRewardedCollector(appOpenAdManager: AppOpenAdManager, adPlacement: PlaceName) { appOpenAdManager.mainHandler.emit(RewardedEventFlow(adPlacement)) }
