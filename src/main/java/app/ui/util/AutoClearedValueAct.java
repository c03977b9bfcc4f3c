/*
 * Holds one value for an activity; construction registers a lifecycle observer built with this
 * holder, and callers read and write value directly.
 */
package app.ui.util;

import androidx.fragment.app.FragmentActivity;

import com.garsanex.textonphoto.common.extension.AutoClearedValueActObserver;

import kotlin.jvm.internal.Intrinsics;

public final class AutoClearedValueAct<T> {
    public T value;

    public AutoClearedValueAct(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        fragmentActivity.getLifecycle().addObserver(new AutoClearedValueActObserver(this));
    }
}
