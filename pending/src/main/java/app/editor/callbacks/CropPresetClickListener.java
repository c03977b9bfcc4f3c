/*
 * Handles taps on the crop preset rows of LayoutEditPhotoCrop as a one-argument Kotlin function.
 * invoke casts its argument to a View and hands it to onCropSelected. onCropSelected highlights
 * the row picked by index and runs onApplied only while the layout's isSelectionLocked flag is
 * clear. CropScrollListener also sets that flag, so whichever one sets it first stops later
 * callbacks.
 */
package app.editor.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.widget.LinearLayout;

import com.garsanex.textonphoto.widget.LayoutEditPhotoCrop;

/**
 * Index 0 acts on the cover crop row; every other index acts on the post crop row.
 */
public final class CropPresetClickListener extends Lambda implements Function1 {
    /**
     * Layout whose rows get selected and whose isSelectionLocked flag is read and written; shared
     * with any CropScrollListener built on the same layout.
     */
    public final LayoutEditPhotoCrop layout;
    /**
     * Callback that runs on the first tap that finds the layout unlocked.
     */
    public final Function0 onApplied;
    public final int index;

    /**
     * The chosen row is always selected. onApplied runs only while isSelectionLocked is false, and
     * the lock is then set. Later taps or any strip scroll skip it.
     */
    public final void onCropSelected(View view) {
        int i = this.index;
        LayoutEditPhotoCrop layoutEditPhotoCrop = this.layout;
        Function0 function0 = this.onApplied;
        switch (i) {
            case 0:
                LinearLayout linearLayoutCropLayoutCoverFacebook = LayoutEditPhotoCrop.cropLayoutCoverFacebook(layoutEditPhotoCrop);
                // If the row accessor returns null, this throws NullPointerException before any
                // selection or lock change happens.
                Intrinsics.checkNotNullExpressionValue(linearLayoutCropLayoutCoverFacebook, "llCropCoverFacebook");
                layoutEditPhotoCrop.selectCropOption(linearLayoutCropLayoutCoverFacebook);
                if (!layoutEditPhotoCrop.isSelectionLocked) {
                    function0.invoke();
                    // The lock is set only after invoking. If onApplied throws, the flag stays
                    // clear and the next tap runs the callback again.
                    layoutEditPhotoCrop.isSelectionLocked = true;
                }
                break;
            default:
                LinearLayout linearLayoutCropLayoutPostFacebook = LayoutEditPhotoCrop.cropLayoutPostFacebook(layoutEditPhotoCrop);
                Intrinsics.checkNotNullExpressionValue(linearLayoutCropLayoutPostFacebook, "llCropPostFacebook");
                layoutEditPhotoCrop.selectCropOption(linearLayoutCropLayoutPostFacebook);
                if (!layoutEditPhotoCrop.isSelectionLocked) {
                    function0.invoke();
                    layoutEditPhotoCrop.isSelectionLocked = true;
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object view) {
        // The row is chosen inside onCropSelected, so every index takes the same path here. A
        // non-View argument fails with ClassCastException.
        switch (this.index) {
            case 0:
                onCropSelected((View) view);
                return Unit.INSTANCE;
            default:
                onCropSelected((View) view);
                return Unit.INSTANCE;
        }
    }

    public CropPresetClickListener(LayoutEditPhotoCrop layoutEditPhotoCrop, Function0 function0, int i) {
        // Arity 1 matches Function1's single View argument.
        super(1);
        this.index = i;
        this.layout = layoutEditPhotoCrop;
        this.onApplied = function0;
    }
}
