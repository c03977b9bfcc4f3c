/*
 * Drives the splash screen countdown. Each message 1 updates the splash progress bar from the
 * timer's elapsed time, then either requests the interstitial or lets the activity proceed. It
 * then reposts itself after interval. The timer is cast to SplashTimer, so only that subclass
 * works here.
 */
package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.splash.SplashDelayedNavigation;
import app.splash.SplashTimer;
import androidx.lifecycle.LifecycleOwnerKt;

import com.garsanex.textonphoto.ui.splash.SplashActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TickHandler extends Handler {
    public final CountdownTimer timer;
    public TickHandler(CountdownTimer timer, Looper looper) {
        super(looper);
        this.timer = timer;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Other message codes and a cancelled timer stop the chain, since no further message is
        // posted.
        if (msg.what == 1 && !timer.cancelled) {
            long remaining = timer.currentTime;
            long originalStart = timer.totalTime;

            // Countdown is over: stop ticking and let the splash screen continue.
            if (remaining > originalStart) {
                timer.running = false;
                timer.handler.removeMessages(1);

                SplashActivity activity = ((SplashTimer) timer).activity;
                activity.isTimerExpired = true;
                activity.proceedWhenAdReady();

                return;
            }

            SplashTimer splashTimer = (SplashTimer) timer;
            SplashActivity activity = splashTimer.activity;
            // With timerDurationMillis 3000, totalTime 3000 and currentTime 500, this gives 3000 -
            // 2500 = 500, the elapsed time shown as progress.
            activity.startTimeMillis = activity.timerDurationMillis - (originalStart - remaining);
            activity.getBinding().skbSplash.setProgress((int) activity.startTimeMillis);

            if (activity.isLoadedFromSplash) {
                if (activity.startTimeMillis >= splashTimer.delayMillis) {
                    // The flag is cleared before launching, so the delayed navigation starts only
                    // once. The ad is now requested, so the timer's end waits for it to close.
                    activity.isLoadedFromSplash = false;
                    activity.setInterstitialRequested(true);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashDelayedNavigation(splashTimer.intervalMillis, activity));
                }
            } else {
                // Without the splash-load flag, readiness is rechecked on every tick.
                activity.proceedWhenAdReady();
            }

            // The tick that finds currentTime past totalTime ends the countdown: totalTime 3000
            // with interval 10 shows progress 3000, then stops at 3010.
            timer.currentTime += timer.interval;

            Message m = timer.handler.obtainMessage(1);
            sendMessageDelayed(m, timer.interval);
        }
    }
}
