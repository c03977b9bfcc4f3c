package app.splash

import com.garsanex.textonphoto.ui.splash.SplashActivity
import mvp.Presenter

/** The splash presenter: it holds the billing interactor that checks the remove-ads purchase at start. */
class AppComponent(activity: SplashActivity) : Presenter(activity) {
    val interactorLazy = lazy { SplashLauncher(activity) }
}
