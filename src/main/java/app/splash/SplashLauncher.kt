package app.splash

import com.garsanex.textonphoto.data.interactor.EditorCompanion

/** The billing interactor, as the splash and the remove-ads screen name it. */
typealias SplashLauncher = EditorCompanion
