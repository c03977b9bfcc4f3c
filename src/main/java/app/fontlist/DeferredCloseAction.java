/*
 * Zero-argument callback for a font list fragment that either ends a loading step or schedules a
 * delayed config reload. Kind 1, set by the three-argument constructor, waits one second through
 * the interactor presenter and then runs a kind 0 CloseAction, which reloads remote config for the
 * position. It does this only when animate is true and the presenter has a view. Any other kind
 * hides the presenter's loading indicator if a view is attached and, when animate is true, shows a
 * reward ad for the position.
 */
package app.fontlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import mvp.Presenter;


public final class DeferredCloseAction extends Lambda implements Function0 {
    public final int kind;
    public final boolean animate;
    public final FontListFragment owner;
    public final Integer position;

    /**
     * This constructor always builds kind 1; the four-argument constructor sets the kind
     * explicitly.
     */
    public DeferredCloseAction(FontListFragment fontListFragment, Integer num, boolean z10) {
        super(0);
        this.kind = 1;
        this.animate = z10;
        this.owner = fontListFragment;
        this.position = num;
    }

    public final void applyChange() {
        switch (this.kind) {
            case 0: {
                FontListFragment fontListFragment = this.owner;
                Integer num = this.position;
                boolean z10 = this.animate;
                FontListFragment.Companion companion = FontListFragment.Companion;
                Presenter interactorComponent = fontListFragment.getInteractorComponent();
                // Loading is hidden only while the presenter still has a view, so a detached
                // fragment skips the call.
                if (interactorComponent.view != null) {
                    interactorComponent.hideLoading();
                }
                if (z10) {
                    FontListFragment.showRewardAd(fontListFragment, num);
                }
                return;
            }
            case 1:
                if (this.animate) {
                    FontListFragment fontListFragment2 = this.owner;
                    FontListFragment.Companion companion2 = FontListFragment.Companion;
                    Presenter interactorComponent = fontListFragment2.getInteractorComponent();
                    CloseAction closeAction = new CloseAction(fontListFragment2, this.position, 0);
                    if (interactorComponent.view != null) {
                        // The delay is 1000 ms, and the scheduled CloseAction captures the same
                        // fragment and position; with animate false or no view, nothing is
                        // scheduled.
                        Presenter.runDelayed(interactorComponent, 1000L, closeAction);
                    }
                }
                return;
            default: {
                FontListFragment fontListFragment3 = this.owner;
                Integer num3 = this.position;
                boolean z11 = this.animate;
                FontListFragment.Companion companion3 = FontListFragment.Companion;
                Presenter interactorComponent2 = fontListFragment3.getInteractorComponent();
                if (interactorComponent2.view != null) {
                    interactorComponent2.hideLoading();
                }
                if (z11) {
                    FontListFragment.showRewardAd(fontListFragment3, num3);
                }
                return;
            }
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

    public DeferredCloseAction(FontListFragment fontListFragment, boolean z10, Integer num, int kind) {
        super(0);
        this.kind = kind;
        this.owner = fontListFragment;
        this.animate = z10;
        this.position = num;
    }
}
