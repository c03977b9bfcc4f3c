/*
 * Presents the remove-ads purchase screen with the product price and a doubled "original" price.
 * setupViews shows the price at once when the presenter's billing interactor already holds
 * SkuDetails. When it holds none, it asks for them with a SkuDetailsCallback bound to this
 * activity. The button and the description block both start the purchase through the presenter. A
 * bus subscription to AppEventModel, kept in the presenter's composite disposable, finishes the
 * screen when such an event arrives. Back shows an interstitial before closing.
 */
package com.garsanex.textonphoto.ui.removeads

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.garsanex.textonphoto.common.MyApplication.Companion.adManager
import com.android.billingclient.api.SkuDetails
import com.garsanex.textonphoto.common.MyApplication
import com.garsanex.textonphoto.ui.base.BaseActivity
import app.ui.util.setClickListener
import app.ads.ServiceFactory as RxBus
import app.model.AppEventModel
import purchase.RemoveAdsPresenter
import purchase.RemoveAdsView
import purchase.SkuDetailsCallback
import textcap.addtextonphoto.picture.texteditor.R
import app.util.ToastUtils.addTo
import app.util.ToastUtils.applySchedulers
import java.text.DecimalFormat
import java.text.Format

class RemoveAdsActivity : BaseActivity<RemoveAdsView, RemoveAdsPresenter>(), RemoveAdsView {
    private val toolbarRemoveAds: Toolbar by lazy {
        findViewById<Toolbar>(
            R.id.toolbarRemoveAds,
        )
    }
    private val removeAdsButton: TextView by lazy {
        findViewById<TextView>(
            R.id.btnRemoveAds,
        )
    }
    private val priceTextView: TextView by lazy {
        findViewById<TextView>(
            R.id.tvPrice,
        )
    }
    private val originalPriceTextView: TextView by lazy {
        findViewById<TextView>(
            R.id.tvOriginalPrice,
        )
    }
    private val descLayout: LinearLayout by lazy {
        findViewById<LinearLayout>(
            R.id.ll_desc,
        )
    }
    private val contentView: View by lazy {
        findViewById<View>(
            R.id.layoutContent,
        )
    }
    private val scrollView: ScrollView by lazy {
        findViewById<ScrollView>(
            R.id.scrollView,
        )
    }

    companion object {

    }

    override fun getContentLayoutId(): Int? {
        return R.layout.activity_remove_ads
    }

    /**
     * The first callback finishes the screen; the second preloads interstitials again.
     */
    override fun onBackPressed() {
        val adManager = MyApplication.adManager()
        val activity = getActivity()
        adManager.showInterstitial(
            activity,
            adManager.findInterstitialHolder(adManager.keyAdsRemoveBack),
            { finish() },
            { adManager.preloadInterstitials(activity) },
        )
    }

    override fun createPresenter(): RemoveAdsPresenter {
        return RemoveAdsPresenter(this)
    }

    override fun createView(): RemoveAdsView {
        return this
    }

    override fun setupViews() {
        setupToolbar(toolbarRemoveAds)
        removeAppBarOutline()
        hideSystemBars()
        setNavigationBack(R.drawable.ic_close_with_bg) { onBackPressed() }
        // Posted so the scroll runs after layout, when the content height is known and there is
        // something to scroll.
        scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
        val sku = getPresenter().billingInteractor.getSku()
        if (sku == null) {
            val presenter = getPresenter()
            val callback = SkuDetailsCallback(this)
            // The SKU request is made only while the presenter still has a view attached.
            if (presenter.view != null) {
                presenter.billingInteractor.getSKUDetail(callback)
            }
        } else {
            showPrice(sku)
        }
        removeAdsButton.setClickListener(300) { getPresenter().purchaseRemoveAds(getActivity()) }
        // A tap on the description acts as a tap on the purchase button and reuses its listener.
        descLayout.setClickListener(300) { removeAdsButton.performClick() }
        val presenter = getPresenter()
        // The subscription is added only when the presenter has a view. The event's contents are
        // ignored, and the view is finished only if it is an Activity.
        val view = presenter.view
        if (view != null) {
            // Close this screen once the purchase event arrives on the bus
            RxBus.listen(AppEventModel::class.java)
                .applySchedulers()
                .subscribe({ (view as? Activity)?.finish() }, { it.printStackTrace() })
                .addTo(presenter.compositeDisposable)
        }
        MyApplication.adManager().showAdsRemoveBackAd(getActivity())
    }

    /**
     * Strips everything but digits and commas from the store's price string and groups the integer
     * part with "###,###". It shows that price and twice that amount, each followed by the
     * currency code. For "1,99" this gives "1,99" and 1.99 × 2 = 3.98, shown as "3,98". For
     * "25000" it gives "25,000" and "50,000" in an English locale. Any parse failure leaves both
     * text views unchanged.
     */
    fun showPrice(skuDetails: SkuDetails) {
        try {
            val price = skuDetails.price
            val currencyCode = skuDetails.priceCurrencyCode
            val digits = Regex("[^0-9,]").replace(price, "")
            val format: Format = DecimalFormat("###,###")
            var formattedPrice: String
            var doubledPrice: String
            if (digits.contains(",")) {
                val parts = digits.split(",")
                formattedPrice = format.format(parts[0].toInt()) + "," + parts[1]
                // The comma becomes a decimal point for toFloat, and the doubled float's string is
                // split back at its point into integer and fraction parts.
                val doubledParts = (digits.replace(",", ".").toFloat() * 2.0f).toString()
                    .replace(".", ",")
                    .split(",")
                doubledPrice = format.format(doubledParts[0].toInt()) + "," + doubledParts[1]
            } else {
                formattedPrice = format.format(digits.toInt()).toString()
                doubledPrice = format.format(digits.toInt() * 2).toString()
            }
            // Views are updated on the UI thread, so a call from another thread is handled too.
            runOnUiThread {
                priceTextView.text = "$formattedPrice $currencyCode"
                originalPriceTextView.text = "$doubledPrice $currencyCode"
            }
        } catch (e: Exception) {
        }
    }
}
