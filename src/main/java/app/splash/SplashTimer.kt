package app.splash

import app.timer.CountdownTimer
import com.garsanex.textonphoto.ui.splash.SplashActivity

/**
 * The splash progress: ticks every 10 ms for [totalMillis] (TickHandler). Once the splash ad is loaded and
 * the progress reaches [delayMillis], the ad is shown after [intervalMillis] more (SplashDelayedNavigation).
 */
class SplashTimer(
    @JvmField val activity: SplashActivity,
    totalMillis: Long,
    @JvmField val intervalMillis: Long,
    @JvmField val delayMillis: Long,
) : CountdownTimer(totalMillis)
