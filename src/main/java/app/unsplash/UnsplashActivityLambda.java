/*
 * No-argument actions for the Unsplash activity, chosen by kind. Kind 0 goes back, kind 1 reloads
 * the current page through the presenter, and any other kind builds a pagination listener for the
 * photo list.
 */
package app.unsplash;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.ui.selectphoto.unsplash.UnsplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnsplashActivityLambda extends Lambda implements Function0 {
    public final int kind;
    public final UnsplashActivity activity;

    public UnsplashActivityLambda(UnsplashActivity unsplashActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = unsplashActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The inner switch tests the same kind as the outer one, so kind 0 always takes
                // its case 0 and kind 1 always falls to its default.
                switch (this.kind) {
                    case 0:
                        this.activity.onBackPressed();
                        return Unit.INSTANCE;
                    default:
                        // The presenter call passes the activity's current page and true.
                        // getPresenter must return an UnsplashPresenter, or the cast throws.
                        int zero = UnsplashActivity.ZERO;
                        ((UnsplashPresenter) this.activity.getPresenter()).loadPhotos(this.activity.page, true);
                        return Unit.INSTANCE;
                }
            case 1:
                switch (this.kind) {
                    case 0:
                        this.activity.onBackPressed();
                        return Unit.INSTANCE;
                    default:
                        int zero = UnsplashActivity.ZERO;
                        ((UnsplashPresenter) this.activity.getPresenter()).loadPhotos(this.activity.page, true);
                        return Unit.INSTANCE;
                }
            default:
                UnsplashActivity unsplashActivity = this.activity;
                RecyclerView recyclerView = unsplashActivity.rclPhotos;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rclPhotos");
                    throw null;
                }
                // The listener gets the RecyclerView's layout manager as it is at this moment,
                // which is null if none has been set yet.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                return new UnsplashPaginationListener(unsplashActivity, layoutManager);
        }
    }
}
