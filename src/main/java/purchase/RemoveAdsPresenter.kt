package purchase

import androidx.appcompat.app.AppCompatActivity
import app.splash.SplashLauncher
import mvp.Presenter

/** The remove-ads screen's presenter: the billing interactor that prices and buys the remove-ads product. */
class RemoveAdsPresenter(activity: AppCompatActivity) : Presenter(activity) {
    val billingInteractor = SplashLauncher(activity)

    fun purchaseRemoveAds(activity: AppCompatActivity) = billingInteractor.purchase(activity)
}
