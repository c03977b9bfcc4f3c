/*
 * Hides the soft keyboard of the given activity whenever a touch reaches the view this listener is
 * attached to, without consuming the touch.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTouchListener implements View.OnTouchListener {

    public final AppCompatActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AppCompatActivity appCompatActivity = this.activity;
        Intrinsics.checkNotNullParameter(appCompatActivity, "$activity");
        
        AppUtils appsUtils = AppUtils.INSTANCE;
        appsUtils.getClass();
        AppUtils.hideKeyboard(appCompatActivity);
        
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // clicks or scrolling, still runs.
        return false;
    }

    public ActivityTouchListener(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }
}
