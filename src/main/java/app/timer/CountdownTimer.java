/*
 * Base countdown state shared with TickHandler, which advances currentTime by interval on the main
 * looper until it passes totalTime.
 */
package app.timer;

import android.os.Looper;

public abstract class CountdownTimer {
    public TickHandler handler;

    public boolean running;
    public boolean cancelled;

    public long currentTime;

    public long totalTime;

    public long interval;


    public CountdownTimer(long millisInFuture) {
        configure(millisInFuture, 10L);
    }

    public CountdownTimer() {
        configure(0L, 1000L);
    }

    public final void configure(long duration, long tick) {
        // A negative value is only flipped while the stored value is not positive yet.
        if (!this.running) {
            // Example: stored 0 and duration -500 give 500; stored 200 and duration -500 keep
            // -500.
            this.totalTime = this.totalTime <= 0L && duration < 0L ? duration * -1 : duration;
        }

        if (!this.running) {
            this.interval = this.interval <= 0L && tick < 0L ? tick * -1 : tick;
        }

        Looper looper = Looper.getMainLooper();
        // Ticks are handled on the main thread, whatever thread configures the timer.
        this.handler = new TickHandler(this, looper);
    }

    static {
    }
}
