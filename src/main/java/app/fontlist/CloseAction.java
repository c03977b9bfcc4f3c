/*
 * Zero-argument callback bound to a font list fragment and an optional item position; its kind,
 * fixed at construction, picks one of three follow-ups when it runs. Kind 0 reloads remote config
 * for the position with the flag set. Kind 1 reports a reward ad result, and any other kind
 * reports that result only once the fragment's fetch has finished.
 */
package app.fontlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda implements Function0 {
    public final int kind;
    public final FontListFragment owner;
    public final Integer position;

    public final void applyChange() {
        switch (this.kind) {
            case 0:
                FontListFragment fontListFragment = this.owner;
                Integer num = this.position;
                FontListFragment.Companion companion = FontListFragment.Companion;
                fontListFragment.loadRemoteConfig(num, true);
                return;
            case 1:
                FontListFragment.onRewardAdResult(this.owner, this.position);
                return;
            default:
                // The flag is read when the callback runs, not when it is built, so it sees the
                // fetch state at that moment; while the fetch is still pending the call does
                // nothing.
                if (this.owner.fetchFinished) {
                    FontListFragment.onRewardAdResult(this.owner, this.position);
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                applyChange();
                return Unit.INSTANCE;
            case 1:
                applyChange();
                return Unit.INSTANCE;
            default:
                applyChange();
                return Unit.INSTANCE;
        }
    }

    public CloseAction(FontListFragment fontListFragment, Integer num, int kind) {
        super(0);
        this.kind = kind;
        this.owner = fontListFragment;
        this.position = num;
    }
}
