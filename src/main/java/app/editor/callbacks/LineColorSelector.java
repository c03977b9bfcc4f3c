/*
 * Color callback for a line decorator layout, with two modes. Mode 0 takes a color int and applies
 * it through the layout. It then moves the selected flag in the layout's line color list from the
 * first selected entry to the first entry with that color, refreshing both rows. A color missing
 * from the list marks the color picker button instead. Any other mode receives a clicked view and
 * opens a color picker dialog whose result comes back into this class in mode 0.
 */
package app.editor.callbacks;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import com.garsanex.textonphoto.widget.LayoutDecoratorLine;

import java.util.Iterator;

import app.ads.AppDialogs;
import app.model.ColorModel;
import textcap.addtextonphoto.picture.texteditor.R;

public final class LineColorSelector extends Lambda implements Function1 {
    public final int mode;
    public final LayoutDecoratorLine lineView;

    public LineColorSelector(LayoutDecoratorLine lineView, int mode) {
        super(1);
        this.mode = mode;
        this.lineView = lineView;
    }

    @Override
    public final Object invoke(Object colorObj) {
        switch (this.mode) {
            case 0:{
                // The argument must be a Number; any other type throws ClassCastException.
                int color = ((Number) colorObj).intValue();
                LayoutDecoratorLine.applyLineColor(lineView, color);
                // -1 is the not-found marker for both indices, so the checks below skip the list
                // update for a missing entry.
                int oldIdx = -1;
                int newIdx = -1;

                // Prior selected item
                int j = 0;
                for (Iterator<ColorModel> it1 = lineView.getArrLineColors().iterator(); it1.hasNext(); ) {
                    if (it1.next().isSelected()) {
                        oldIdx = j;
                        break;
                    }else{
                        j++;
                    }
                }
                // New selected item
                int k = 0;
                for (Iterator<ColorModel> it = lineView.getArrLineColors().iterator(); it.hasNext(); ) {
                    Integer colorCode = it.next().getColorCode();
                    // Null color codes never match but still advance k, so k stays equal to the
                    // list position, and with duplicates the first match wins. Example: codes
                    // [0xFF000000, null, 0xFFFFFFFF] with 0xFFFFFFFF picked gives newIdx 2.
                    if (colorCode != null && color == colorCode.intValue()) {
                        newIdx = k;
                        break;
                    }else{
                        k++;
                    }
                }
            // Both indices are found before any flag changes. If the picked color is the one
            // already selected, oldIdx equals newIdx, so the row is cleared and then set again and
            // ends up selected.
            if (oldIdx >= 0) {
                    ((ColorModel) lineView.getArrLineColors().get(oldIdx)).setSelected(false);
                    RecyclerView.Adapter lineColorAdapter = lineView.lineColorAdapter;
                    if (lineColorAdapter != null) {
                        lineColorAdapter.notifyItemChanged(oldIdx);
                    }
                }
                if (newIdx >= 0) {
                    ((ColorModel) lineView.getArrLineColors().get(newIdx)).setSelected(true);
                    RecyclerView.Adapter lineColorAdapter = lineView.lineColorAdapter;
                    if (lineColorAdapter != null) {
                        lineColorAdapter.notifyItemChanged(newIdx);
                    }
                } else { // custom color
                    // Only this branch changes the picker background; a color that matches an
                    // entry leaves the background as it was.
                    LayoutDecoratorLine.imgColorPickerOf(lineView).setBackgroundResource(R.drawable.bg_color_picker_selected);
                }
                return Unit.INSTANCE;
            }
            default:{
                View v = (View) colorObj;
                AppDialogs dialogs = AppDialogs.INSTANCE;
                Context context = lineView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                LineColorSelector selector = new LineColorSelector(lineView, 0);
                dialogs.getClass();
                AppDialogs.showColorPicker(context, selector);

                return Unit.INSTANCE;
            }
        }
    }
}
