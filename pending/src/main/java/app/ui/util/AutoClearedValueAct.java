package app.ui.util;

import androidx.fragment.app.FragmentActivity;

import com.garsanex.textonphoto.common.extension.AutoClearedValueAct$1;

import kotlin.jvm.internal.Intrinsics;

/**
 * At construction an AutoClearedValueAct$1 observer is registered on the activity's lifecycle. It
 * is given this holder.
 */
public final class AutoClearedValueAct {
    public Object value;

    public AutoClearedValueAct(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        fragmentActivity.getLifecycle().a(new AutoClearedValueAct$1(this));
    }
}
