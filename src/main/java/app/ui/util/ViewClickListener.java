/*
 * Click listener that runs a stored no-argument action; type 0 throttles clicks through a
 * timestamp shared with ViewExtensionsKt, while every other type runs the action on each click.
 */
package app.ui.util;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final Function0 action;
    /**
     * Types 1 to 6 and any other value behave alike; only type 0 is throttled.
     */
    public final int type;
    public ViewClickListener(int i, Function0 function0) {
        this.type = i;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                // The string is only the name reported if the action is null.
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                // Ignore clicks that come within 500 ms of the last accepted one
                if (SystemClock.elapsedRealtime() - ViewExtensionsKt.lastClickTime >= 500L) {
                    function0.invoke();
                    ViewExtensionsKt.lastClickTime = SystemClock.elapsedRealtime();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function0, "$up");
                function0.invoke();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function0, "$onClickTabBorder");
                function0.invoke();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function0, "$onClickTabColor");
                function0.invoke();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function0, "$onClickTabLine");
                function0.invoke();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function0, "$onClickTabColor");
                function0.invoke();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function0, "$onClickTabTypo");
                function0.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(function0, "$onClickTabColor");
                function0.invoke();
                return;
        }
    }
}
