/*
 * Color callback for a typography decorator layout. Mode 0 applies a color int through the layout.
 * It then moves the selected flag in the layout's typography color list from the first selected
 * entry to the first entry with that code, and notifies the adapter for each changed row. If no
 * entry matches, the picker button is marked as selected. Any other mode opens a color picker
 * dialog that reports back through a mode 0 instance.
 */
package app.editor.callbacks;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garsanex.textonphoto.widget.LayoutDecoratorTypo;

import java.util.Iterator;

import app.ads.AppDialogs;
import app.model.ColorModel;
import textcap.addtextonphoto.picture.texteditor.R;

public final class TypoColorSelector extends Lambda implements Function1 {
    public final LayoutDecoratorTypo typoLayout;
    public final int mode;

    public TypoColorSelector(LayoutDecoratorTypo layoutDecoratorTypo, int callbackCode) {
        super(1);
        this.mode = callbackCode;
        this.typoLayout = layoutDecoratorTypo;
    }

    @Override
    public final Object invoke(Object paintObj) {
        switch (this.mode) {
            case 0:
                int color = ((Number) paintObj).intValue();
                // The color takes effect before any list work, so it applies even when no entry
                // matches.
                LayoutDecoratorTypo.applyTypoColor(typoLayout, color);
                int oldIdx = -1;
                int newIdx = -1;

                // Prior selected item index
                int j = 0;
                // oldIdx becomes the position of the first selected entry. It stays -1 when
                // nothing is selected or the list is empty.
                for (Iterator<ColorModel> it1 = typoLayout.getArrTypoColors().iterator(); it1.hasNext(); ) {
                    if (it1.next().isSelected()) {
                        oldIdx = j;
                        break;
                    }else{
                        j++;
                    }
                }

                // New selected item
                int k = 0;
                for (Iterator<ColorModel> it = typoLayout.getArrTypoColors().iterator(); it.hasNext(); ) {
                    Integer colorCode = it.next().getColorCode();
                    // The first exact int match wins, and a null code advances k without matching.
                    // Example: codes [X, null, Y, Y] with Y picked gives newIdx 2.
                    if (colorCode != null && color == colorCode.intValue()) {
                        newIdx = k;
                        break;
                    }else{
                        k++;
                    }
                }

                // Both searches finish before any flag changes. Picking the color that is already
                // selected therefore clears and then resets the same row, leaving it selected.
                if (oldIdx >= 0) {
                    ((ColorModel) typoLayout.getArrTypoColors().get(oldIdx)).setSelected(false);
                        RecyclerView.Adapter colorAdapter = typoLayout.colorAdapter;
                        if (colorAdapter != null) {
                            colorAdapter.notifyItemChanged(oldIdx);
                        }
                    }

                // Select the color
                if (newIdx >= 0) {
                    ((ColorModel)
                            typoLayout.getArrTypoColors()
                            .get(newIdx)).setSelected(true);
                    RecyclerView.Adapter colorAdapter = typoLayout.colorAdapter;
                    if (colorAdapter != null) {
                        colorAdapter.notifyItemChanged(newIdx);
                    }
                // Custom color
                } else {
                    // Reached only when no entry matches. The picker button gets the selected
                    // background, while the list keeps the clearing done above.
                    ImageView colorPicker = LayoutDecoratorTypo.getColorPickerFrom(typoLayout);
                    colorPicker.setBackgroundResource(R.drawable.bg_color_picker_selected);
                }

                return Unit.INSTANCE;
            default:{
                View view = (View) paintObj;
                AppDialogs dialogs = AppDialogs.INSTANCE;
                Context context = typoLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The dialog's result goes to a fresh mode 0 selector on the same layout, which
                // reruns the selection branch.
                TypoColorSelector selector = new TypoColorSelector(
                        typoLayout,
                        0
                );
                dialogs.getClass();
                AppDialogs.showColorPicker(context, selector);

                return Unit.INSTANCE;
            }
        }
    }
}
