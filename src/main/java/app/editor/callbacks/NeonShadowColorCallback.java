/*
 * Applies a colour chosen from a palette list to the selected text, as a neon glow for index 0 or
 * as a shadow for index 1. invoke unpacks the colour model and its list position and hands both to
 * onColorPicked, which applies the colour through the layout's own helper together with the stored
 * callback, updates the list's reset icon and scrolls the list near the chosen position. Target
 * and callback are held as plain objects and cast per branch, so the index must match the kind of
 * layout given.
 */
package app.editor.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.model.ColorModel;
import kotlin.Unit;
import app.ui.util.ViewExtensionsKt;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutTextNeon;
import com.garsanex.textonphoto.widget.LayoutTextShadow;

public final class NeonShadowColorCallback extends Lambda implements Function2 {
    public final int index;
    public final Object target;
    public final Object callback;

    /**
     * Nothing happens when no text view is selected, except the null check on colorModel, which
     * runs first in either branch and throws for a null model.
     */
    public final void onColorPicked(
            ColorModel colorModel,
            int selectedIndex
    ) {
        int type = this.index;
        Object callback = this.callback;
        Object receiver = this.target;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(colorModel, "colorModel");
                LayoutTextNeon neon = (LayoutTextNeon)receiver;
                if (neon.getCurrentSelectedTextView() != null) {
                    Function0 onApplied = (Function0)callback;
                    LayoutTextNeon.applyNeonColor(neon, colorModel.getColorCode(), onApplied);
                    FreezeRecyclerView recycler = LayoutTextNeon.getRclTextNeonOf(neon);
                    Intrinsics.checkNotNullExpressionValue(recycler, "rclTextNeon");
                    recycler.updateResetIcon(false, false);
                    // Scrolls the list's inner RecyclerView, not its wrapper, using the position
                    // that invoke received.
                    ViewExtensionsKt.scrollNearPosition(LayoutTextNeon.getRclTextNeonOf(neon).getRecyclerView(), selectedIndex, 2);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(colorModel, "colorModel");
                LayoutTextShadow shadow = (LayoutTextShadow)receiver;
                if (shadow.getCurrentSelectedTextView() != null) {
                    Function0 onApplied = (Function0)callback;
                    LayoutTextShadow.applyShadowColor(shadow, colorModel.getColorCode(), onApplied);
                    FreezeRecyclerView recycler = LayoutTextShadow.getRclTextShadowOf(shadow);
                    Intrinsics.checkNotNullExpressionValue(recycler, "rclTextShadow");
                    recycler.updateResetIcon(false, false);
                    ViewExtensionsKt.scrollNearPosition(LayoutTextShadow.getRclTextShadowOf(shadow).getRecyclerView(), selectedIndex, 2);
                }
            }
        }

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int type = this.index;
        switch (type) {
            case 0:
                this.onColorPicked((ColorModel)p1, ((Number)p2).intValue());
                return Unit.INSTANCE;
            case 1:
                this.onColorPicked((ColorModel)p1, ((Number)p2).intValue());
                return Unit.INSTANCE;
            default:
                // Index 2 and up was a library case (see NeonShadowColorCallbackLibrary.java in pending/); nothing builds it.
                throw new IllegalStateException("NeonShadowColorCallback index " + type);
        }
    }

    /**
     * Index 0 requires a LayoutTextNeon target and index 1 a LayoutTextShadow; in both the
     * callback must be a Function0.
     */
    public NeonShadowColorCallback(int index, Object target, Object callback) {
        super(2);
        this.index = index;
        this.target = target;
        this.callback = callback;
    }
}
