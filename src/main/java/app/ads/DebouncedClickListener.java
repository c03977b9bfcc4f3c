/*
 * A click listener that ignores any click arriving within intervalMillis of the last accepted
 * click from any instance. Each accepted click passes the view on to the wrapped action.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import android.os.SystemClock;
import android.view.View;

import app.ui.util.ViewActionLambda;

public final class DebouncedClickListener implements View.OnClickListener {
    public static final DummyMarker MARKER;

    public final long intervalMillis;
    public final Function1 action;
    // Shared by all listeners, so one click blocks every other for the interval
    public static long lastClickTime;

    @Override
    public final void onClick(View view) {
        // For example, with an interval of 1000 and a last accepted click at 5000 ms, a click at
        // 5600 gives 600 < 1000 and is dropped, while one at 6000 gives 1000 and runs. Dropped
        // clicks leave lastClickTime unchanged.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            return;
        }
        // The time is recorded before the action runs, so a click triggered from inside the action
        // is already throttled.
        lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke(view);
    }

    public DebouncedClickListener(long intervalMillis, Function1<? super View, ?> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    static {
        DummyMarker dummyMarker;
        MARKER = dummyMarker = new DummyMarker(0);
    }

}
