package ads

import android.app.Activity
import ads.model.PlaceName
import com.garsanex.textonphoto.common.ads.admob.AppOpenAdManager
import kotlinx.coroutines.delay

// Coroutine body: waits, then hands the placement to the app open manager
internal suspend fun delayedAppOpenShow(delayMillis: Long, appOpenAdManager: AppOpenAdManager, activity: Activity, adPlacement: PlaceName) { delay(delayMillis); appOpenAdManager.loadAd(activity, adPlacement) }
