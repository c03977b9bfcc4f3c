/*
 * Runs a cooldown countdown; when it finishes, it clears AdState's cooldown start and shown-ad
 * count.
 */
package ads.holder;

import android.os.CountDownTimer;

public final class AdCooldownTimer extends CountDownTimer {
    public AdCooldownTimer(long millis) {
        super(millis, 1000);
    }
    @Override public void onTick(long ms) {}
    @Override public void onFinish() {
        AdState.cooldownStart = 0L;
        AdState.shownCount = 0;
    }
}
