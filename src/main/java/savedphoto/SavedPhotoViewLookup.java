/*
 * A Function0 whose kind picks what invoke does. Kinds 0, 1 and 5 return a TextView, and kinds 2
 * and 4 return a FrameLayout. Kinds 3, 6, 7 and 8 run a screen action and return Unit, and any
 * other kind returns the photo RecyclerView. Each invoke repeats the findViewById lookup, so the
 * result is null if the id is missing from the activity's content view.
 */
package savedphoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.ui.savedphoto.SavedPhotoActivity;

import textcap.addtextonphoto.picture.texteditor.R;

import app.ui.util.ViewExtensionsKt;

// Looks up views of SavedPhotoActivity or runs one of its screen actions, chosen by kind
public final class SavedPhotoViewLookup extends Lambda implements Function0 {
    public final int kind;
    public final SavedPhotoActivity activity;

    public final TextView findTextView() {
        switch (this.kind) {
            case 0:
                return (TextView) this.activity.findViewById(R.id.btn_delete);
            case 1:
                return (TextView) this.activity.findViewById(R.id.btn_share);
            // Reached from invoke by kind 5.
            default:
                return (TextView) this.activity.findViewById(R.id.lbl_no_data);
        }
    }

    public final FrameLayout findFrameLayout() {
        switch (this.kind) {
            case 2:
                return (FrameLayout) this.activity.findViewById(R.id.frl_action);
            // Reached from invoke by kind 4.
            default:
                return (FrameLayout) this.activity.findViewById(R.id.layout_ad_banner_saved_photos);
        }
    }


    public final void performAction() {
        switch (this.kind) {
            case 3: {

                // Kind 3 hands over to the activity's back handling.
                this.activity.onBackPressed();
                return;
            }
            case 6: {
                // Kind 6 closes the screen.
                this.activity.finish();
                return;
            }
            case 7: {
                // Kind 7 shows the select label once it has been set; until then the field can be
                // null.
                TextView textView = this.activity.lblSelect;
                if (textView != null) {
                    ViewExtensionsKt.setVisible(textView);
                }
                return;
            }
            // Reached from invoke only by kind 8: the ad banner is hidden while selection mode is
            // on and left as it is otherwise.
            default: {
                if (this.activity.photoAdapter.selectionMode) {
                    FrameLayout adBanner = this.activity.getAdBannerLayout();
                    Intrinsics.checkNotNullExpressionValue(adBanner, "layoutAdBanner");
                    ViewExtensionsKt.setGone(adBanner);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // The kinds sent to each helper method must match that method's own switch: findTextView
        // handles 0, 1 and 5, findFrameLayout 2 and 4, and performAction 3, 6, 7 and 8.
        switch (this.kind) {
            case 0: {
                return this.findTextView();
            }
            case 1: {
                return this.findTextView();
            }
            case 2: {
                return this.findFrameLayout();
            }
            case 3: {
                this.performAction();
                return Unit.INSTANCE;
            }
            case 4: {
                return this.findFrameLayout();
            }
            case 5: {
                return this.findTextView();
            }
            case 6: {
                this.performAction();
                return Unit.INSTANCE;
            }
            case 7: {
                this.performAction();
                return Unit.INSTANCE;
            }
            case 8: {
                this.performAction();
                return Unit.INSTANCE;
            }
            default: {
                return (RecyclerView) this.activity.findViewById(R.id.rcl_photos);
            }
        }
    }
    public SavedPhotoViewLookup(SavedPhotoActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
}
