package ads

import android.app.Activity
import com.google.android.ump.ConsentInformation
import kotlinx.coroutines.CoroutineScope

/**
 * The consent state is settled (OwnerTask): the consent form shows when consent is required and a form is
 * available, and the ad manager goes on (onConsentResolved) once it closes; otherwise it goes on at once.
 */
class AdmobFlowCollectorS(private val manager: AdManager, private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val consentInformation = manager.consentInformation
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED && consentInformation.isConsentFormAvailable) {
            manager.showConsentForm(activity, true)
        } else {
            manager.onConsentResolved()
        }
    }
}
