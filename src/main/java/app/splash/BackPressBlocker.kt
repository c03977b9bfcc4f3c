package app.splash

import androidx.activity.OnBackPressedCallback

/** Swallows back presses, so the splash can't be left before it opens the home screen. */
class BackPressBlocker : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {}
}
