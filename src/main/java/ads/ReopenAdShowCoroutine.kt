package ads

import android.app.Activity
import ads.model.PlaceName
import app.remoteconfig.RemoteConfigRepository
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.common.ads.admob.AppOpenAdManager
import kotlinx.coroutines.delay

// Coroutine body: waits the configured delay, then shows the app open ad for APP_REOPEN
internal suspend fun reopenAdShowCoroutine(application: MyApplication, appOpenAdManager: AppOpenAdManager, activity: Activity) { val appOpenAdConfig = (application.remoteConfigRepository as RemoteConfigRepository).getAppOpenAdConfig(); delay(appOpenAdConfig.timeMillisDelayBeforeShow); appOpenAdManager.showAdIfAvailable(activity, PlaceName.APP_REOPEN) }
