package purchase

import com.android.billingclient.api.SkuDetails
import com.garsanex.textonphoto.data.interactor.BillingListener
import com.garsanex.textonphoto.ui.removeads.RemoveAdsActivity

/** Shows the remove-ads price once the product is looked up. */
class SkuDetailsCallback(private val activity: RemoveAdsActivity) : BillingListener {
    override fun onFinished(skuDetails: SkuDetails) = activity.showPrice(skuDetails)

    override fun onDisconnected() {}
}
