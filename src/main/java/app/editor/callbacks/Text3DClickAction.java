/*
 * Performs the click action of one of five 3D-text buttons, chosen by an index fixed at
 * construction. Indexes 0 to 3 nudge the vertical or horizontal 3D slider one step down or up
 * through the layout's applySeekProgress, and any other index sets both sliders back to 180.
 * invoke only casts its argument to View and forwards it, returning Unit for every index.
 */
package app.editor.callbacks;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.garsanex.textonphoto.widget.LayoutText3D;

public final class Text3DClickAction extends Lambda implements Function1 {
    public final int index;
    public final LayoutText3D layout;

    public final void onClick(View view) {
        LayoutText3D layer = this.layout;
        switch (this.index) {
            case 0:
                // Indexes 0 and 1 step the vertical axis by -1 and +1, and 2 and 3 do the same for
                // the horizontal axis.
                LayoutText3D.applySeekProgress(layer, -1, "vertical");
                return;
            case 1:
                LayoutText3D.applySeekProgress(layer, 1, "vertical");
                return;
            case 2:
                LayoutText3D.applySeekProgress(layer, -1, "horizontal");
                return;
            case 3:
                LayoutText3D.applySeekProgress(layer, 1, "horizontal");
                return;
            default:
                // reset both 3D seek bars
                LayoutText3D.skbVerticalOf(layer).setProgress(180);
                LayoutText3D.skbHorizontalOf(layer).setProgress(180);
                return;
        }
    }

    /**
     * The argument must be a View for every index, since each branch casts it before the call.
     */
    @Override
    public final Object invoke(Object p1) {
        int type = this.index;
        switch (type) {
            case 0:
                onClick((View)p1);
                return Unit.INSTANCE;
            case 1:
                onClick((View)p1);
                return Unit.INSTANCE;
            case 2:
                onClick((View)p1);
                return Unit.INSTANCE;
            case 3:
                onClick((View)p1);
                return Unit.INSTANCE;
            default:
                onClick((View)p1);
                return Unit.INSTANCE;
        }
    }

    public Text3DClickAction(LayoutText3D layout, int index) {
        super(1);
        this.index = index;
        this.layout = layout;
    }
}
