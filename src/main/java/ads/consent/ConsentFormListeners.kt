package ads.consent

import ads.AdManager
import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Shows the loaded consent form; when it closes, the ad manager goes on if onFinish is set. */
class ConsentFormLoadSuccessListener(
    private val adManager: AdManager,
    private val onFinish: Boolean,
    private val activity: Activity,
) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        consentForm.show(activity) { if (onFinish) adManager.onConsentResolved() }
    }
}

/** The consent form did not load: the ad manager goes on with the consent it has. */
class ConsentFormLoadFailureListener(
    private val adManager: AdManager,
) : UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentFormLoadFailure(formError: FormError) {
        adManager.onConsentResolved()
    }
}
