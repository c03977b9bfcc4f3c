package ads

import ads.model.PlaceName
import com.garsanex.textonphoto.common.ads.admob.AppOpenAdManager
import ads.event.InterstitialEventFlow

// Coroutine body: emits an InterstitialEventFlow on the app open manager's flow
internal suspend fun openAdInterstitialCollector(appOpenAdManager: AppOpenAdManager, adPlacement: PlaceName) { appOpenAdManager.mainHandler.emit(InterstitialEventFlow(adPlacement)) }
