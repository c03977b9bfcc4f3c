/*
 * Handles border colour picks for a border decorator layout as a one-argument Kotlin function
 * whose behaviour depends on kind. Kind 0 takes an int colour and applies it to the layout. It
 * then moves the selected flag in the layout's border colour list from the old entry to the entry
 * with that colour code, and notifies the colour adapter for each changed row. Any other kind
 * takes a View and opens the colour picker dialog with a new kind-0 handler on the same layout, so
 * a colour chosen there comes back through kind 0.
 */
package app.editor.callbacks;

import android.content.Context;
import android.view.View;

import com.garsanex.textonphoto.widget.LayoutDecoratorBorder;

import java.util.Iterator;

import app.ads.AppDialogs;
import app.model.ColorModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;
import textcap.addtextonphoto.picture.texteditor.R;

public final class BorderColorHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; 0 selects the colour branch, and every other value, negative ones
     * included, selects the dialog branch.
     */
    public final int kind;

    @Override // Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        LayoutDecoratorBorder layoutDecoratorBorder = this.borderLayout;
        switch (kind) {
            case 0:
                int i = ((Number) obj).intValue();
                LayoutDecoratorBorder.applyBorderColor(layoutDecoratorBorder, i);
                // Index of the first entry flagged selected, or -1 if none is; for example, flags
                // [false, true, false] give 1.
                Iterator<ColorModel> iterator = layoutDecoratorBorder.getArrBorderColors().iterator();
                int indexOf = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        indexOf = -1;
                        break;
                    }
                    if (iterator.next().isSelected()) {
                        break;
                    }
                    indexOf++;
                }
                // Index of the first entry whose colour code equals the picked int; entries with a
                // null code never match, and no match gives -1.
                Iterator<ColorModel> it = layoutDecoratorBorder.getArrBorderColors().iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    Integer colorCode = it.next().getColorCode();
                    if (colorCode != null && i == colorCode.intValue()) {
                        break;
                    }
                    i2++;
                }
                // The old selection is cleared before the new one is set, so when both indexes are
                // equal the entry still ends up selected.
                if (indexOf >= 0) {
                    layoutDecoratorBorder.getArrBorderColors().get(indexOf).setSelected(false);
                    RecyclerView.Adapter adapter = layoutDecoratorBorder.colorAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(indexOf);
                    }
                }
                if (i2 >= 0) {
                    layoutDecoratorBorder.getArrBorderColors().get(i2).setSelected(true);
                    RecyclerView.Adapter adapter2 = layoutDecoratorBorder.colorAdapter;
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(i2);
                    }
                } else {
                    // No list entry has this colour, so the picker image is shown as selected
                    // instead of a list row.
                    LayoutDecoratorBorder.getImgColorPickerOf(layoutDecoratorBorder).setBackgroundResource(R.drawable.bg_color_picker_selected);
                }
                return Unit.INSTANCE;
            default:
                View view = (View) obj;
                AppDialogs.INSTANCE.getClass();
                Context context = layoutDecoratorBorder.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The handler passed in uses kind 0, so the int the dialog hands back is routed
                // into the colour branch above.
                AppDialogs.showColorPickerDialog(context, new BorderColorHandler(layoutDecoratorBorder, 0));
                return Unit.INSTANCE;
        }
    }

    public BorderColorHandler(LayoutDecoratorBorder adapter, int i) {
        super(1);
        this.kind = i;
        this.borderLayout = adapter;
    }

    public final LayoutDecoratorBorder borderLayout;
}
