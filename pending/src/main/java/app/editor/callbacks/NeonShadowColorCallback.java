package app.editor.callbacks;

import app.common.FunctionBase;
import app.common.Intrinsics;
import app.functions.BinaryFunction;
import app.functions.Function0;
import app.model.ColorModel;
import app.types.Unit;
import app.options.OptionKey;
import app.options.OptionValue;
import app.ui.util.ViewExtensionsKt;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutTextNeon;
import com.garsanex.textonphoto.widget.LayoutTextShadow;

/**
 * Two-argument callback with three roles chosen by index: 0 applies a picked color to neon text, 1
 * to shadow text, and 2 or more compares two keys against the stored pair. target and callback
 * hold different types for each role.
 */
public final class NeonShadowColorCallback extends FunctionBase implements BinaryFunction {
    public final int index;
    public final Object target;
    public final Object callback;

    /**
     * Only indexes 0 and 1 reach this. A null colorModel throws before the selection check; with
     * no text view selected, nothing else happens.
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
                    FreezeRecyclerView.updateResetIcon$default(recycler, false, 3);
                    // Scrolls by selectedIndex, the palette position the picker reports, not by
                    // the color code.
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
                    FreezeRecyclerView.updateResetIcon$default(recycler, false, 3);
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
                // p2 arrives boxed, so anything other than a Number throws ClassCastException.
                this.onColorPicked((ColorModel)p1, ((Number)p2).intValue());
                return Unit.INSTANCE;
            case 1:
                this.onColorPicked((ColorModel)p1, ((Number)p2).intValue());
                return Unit.INSTANCE;
            default: {
                // true when both keys equal the stored pair
                OptionKey first = (OptionKey)p1;
                OptionKey second = (OptionKey)p2;
                // This role returns a Boolean, while the color roles return Unit.
                return Intrinsics.areEqual(first, (OptionValue)target) && Intrinsics.areEqual(second, (OptionValue)callback);
            }
        }
    }

    /**
     * Arity 2 matches invoke(p1, p2).
     */
    public NeonShadowColorCallback(int index, Object target, Object callback) {
        super(2);
        this.index = index;
        this.target = target;
        this.callback = callback;
    }
}
