/*
 * Applies a colour chosen from a colour list row to one of three decorator layouts, then scrolls
 * that layout's colour list near the row. invoke takes the ColorModel and its position. applyColor
 * picks the target by kind: 0 treats the stored action as a border layout, 1 as a line layout, and
 * any other kind as a typography layout. A ColorModel with a null colour code falls back to the
 * default colour given at construction.
 */
package app.editor.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.widget.BaseLayoutAction;
import com.garsanex.textonphoto.widget.LayoutDecoratorBorder;
import com.garsanex.textonphoto.widget.LayoutDecoratorLine;
import com.garsanex.textonphoto.widget.LayoutDecoratorTypo;

import app.model.ColorModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ViewExtensionsKt;
import kotlin.Unit;

public final class ColorSelectAction extends Lambda implements Function2 {
    /**
     * Must agree with the runtime type of action; a mismatch fails at the cast in applyColor with
     * ClassCastException.
     */
    public final int kind;

    public final void applyColor(ColorModel color, int i) {
        int kind = this.kind;
        int i2 = this.defaultColor;
        BaseLayoutAction baseLayoutAction = this.action;
        switch (kind) {
            case 0:
                // A null color throws here, before any cast or change to the layout.
                Intrinsics.checkNotNullParameter(color, "color");
                LayoutDecoratorBorder layoutDecoratorBorder = (LayoutDecoratorBorder) baseLayoutAction;
                Integer colorCode = color.getColorCode();
                // For example, a model with a null code and a defaultColor of 7 applies 7; a
                // non-null code is applied unchanged.
                LayoutDecoratorBorder.applyBorderColor(layoutDecoratorBorder, colorCode != null ? colorCode.intValue() : i2);
                RecyclerView rclBorderColor = layoutDecoratorBorder.getRclBorderColor();
                Intrinsics.checkNotNullExpressionValue(rclBorderColor, "rclBorderColor");
                // Passes the tapped position i, so the colour list scrolls to around the row that
                // was just chosen.
                ViewExtensionsKt.scrollNearPosition(rclBorderColor, i, 3);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(color, "color");
                LayoutDecoratorLine layoutDecoratorLine = (LayoutDecoratorLine) baseLayoutAction;
                Integer colorCode2 = color.getColorCode();
                LayoutDecoratorLine.applyLineColor(layoutDecoratorLine, colorCode2 != null ? colorCode2.intValue() : i2);
                RecyclerView rclLineColor = layoutDecoratorLine.getRclLineColor();
                Intrinsics.checkNotNullExpressionValue(rclLineColor, "rclLineColor");
                ViewExtensionsKt.scrollNearPosition(rclLineColor, i, 3);
                return;
            default:
                Intrinsics.checkNotNullParameter(color, "color");
                LayoutDecoratorTypo layoutDecoratorTypo = (LayoutDecoratorTypo) baseLayoutAction;
                Integer colorCode3 = color.getColorCode();
                LayoutDecoratorTypo.applyTypoColor(layoutDecoratorTypo, colorCode3 != null ? colorCode3.intValue() : i2);
                RecyclerView rclTypoColor = layoutDecoratorTypo.getRclTypoColor();
                Intrinsics.checkNotNullExpressionValue(rclTypoColor, "rclTypoColor");
                ViewExtensionsKt.scrollNearPosition(rclTypoColor, i, 3);
                return;
        }
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the position and delegates in the same way, so kind only matters
        // inside applyColor.
        switch (kind) {
            case 0:
                applyColor((ColorModel) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                applyColor((ColorModel) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                applyColor((ColorModel) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order is layout, default colour, then kind, unlike the layout-then-kind
     * constructors of the other handlers here.
     */
    public ColorSelectAction(BaseLayoutAction baseLayoutAction, int i, int i2) {
        super(2);
        this.kind = i2;
        this.action = baseLayoutAction;
        this.defaultColor = i;
    }

    public final BaseLayoutAction action;
    /**
     * Colour applied whenever the chosen ColorModel has no colour code.
     */
    public final int defaultColor;
}
