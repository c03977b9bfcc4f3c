package app.splash

import mvp.FragmentView

/** The splash screen, as its presenter sees it. */
interface SplashModule : FragmentView
