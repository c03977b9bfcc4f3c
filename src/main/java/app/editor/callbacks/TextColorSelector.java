/*
 * Color callback for a text color layout. Mode 0 takes a color int and applies it to the layout.
 * It then clears the first selected entry in the layout's text color list and selects the first
 * entry whose code equals the color, notifying the adapter for each changed row. If no entry
 * matches, it marks the picker button instead. Any other mode opens a color picker dialog that
 * feeds its result back through mode 0.
 */
package app.editor.callbacks;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import com.garsanex.textonphoto.widget.LayoutTextColor;

import java.util.Iterator;

import app.ads.AppDialogs;
import app.model.ColorModel;
import textcap.addtextonphoto.picture.texteditor.R;

public final class TextColorSelector extends Lambda implements Function1 {
    public final int mode;
    public final LayoutTextColor colorLayout;

    public TextColorSelector(LayoutTextColor colorLayout, int callbackCode) {
        super(1);
        this.mode = callbackCode;
        this.colorLayout = colorLayout;
    }

    @Override
    public final Object invoke(Object paintColorObj) {
        switch (this.mode) {
            case 0:
                // The argument must be a Number; any other type throws ClassCastException.
                int newPaintColor2 = ((Number) paintColorObj)
                        .intValue();
                // The color is applied before the list is searched, so the layout changes even
                // when the color matches no list entry.
                colorLayout.applyTextColor(newPaintColor2);
                Iterator<ColorModel> colorIterator = colorLayout.getArrTextColors().iterator();
                int colorIndex = 0;
                // Scans for the first selected entry. Without the reset below, running off the end
                // would leave the counter at the list size instead of a not-found value.
                while (true) {
                    if (colorIterator.hasNext()) {
                        if (!colorIterator.next().isSelected()) {
                            colorIndex++;
                            continue; // if color is not selected, increment
                        }
                        break;
                        // Loops until color at colorIndex is selected
                    } else {
                        colorIndex = -1; // none selected
                        break;
                    }
                }

                Iterator<ColorModel> colorIterator2 = colorLayout.getArrTextColors().iterator();
                int pickedIndex = -1;
                int position = 0;
                // Null codes are never matched but still advance position, so position stays equal
                // to the list index. Example: codes [0xFFFFFFFF, null, 0xFF000000] with 0xFF000000
                // picked ends at pickedIndex 2.
                while (colorIterator2.hasNext()) {
                    Integer colorCode = colorIterator2.next().getColorCode();
                    // continue if not equal
                    if (colorCode != null && newPaintColor2 == colorCode.intValue())
                        {
                            pickedIndex = position;
                            break;
                        } else {
                            position++;
                        }
                }

                // colorIndex = previously selected item index
                // pickedIndex = new item index
                if (colorIndex >= 0)
                {
                    ((ColorModel) colorLayout.getArrTextColors()
                            .get(colorIndex))
                            .setSelected(false);
                    // Only the changed rows are refreshed, so the adapter rebinds at most two rows
                    // per pick. A null adapter skips the refresh, but the model flag still
                    // changes.
                    RecyclerView.Adapter textColorAdapter = colorLayout.adapter;
                    if (textColorAdapter != null) {
                        textColorAdapter
                                .notifyItemChanged(colorIndex);
                    }
                }

                // Select the color
                if (pickedIndex >= 0) {
                    ((ColorModel) colorLayout.getArrTextColors()
                            .get(pickedIndex))
                            .setSelected(true);
                    RecyclerView.Adapter textColorAdapter = colorLayout.adapter;
                    if (textColorAdapter != null) {
                        textColorAdapter
                                .notifyItemChanged(pickedIndex);
                    }
                    // color was not found:
                    // set color picker to selected
                } else {
                    // The selected entry found above has already been cleared, so the picker
                    // button's background now stands for the custom color.
                    LayoutTextColor.imgColorPickerOf(colorLayout)
                            .setBackgroundResource(
                                    R.drawable.bg_color_picker_selected
                            );
                }

                return Unit.INSTANCE;
            default:
                // Open color picker dialog
                View view = (View) paintColorObj;
                AppDialogs dialogs = AppDialogs.INSTANCE;
                Context context = colorLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // This new mode 0 selector receives the dialog's result, so a picked color runs
                // through the selection branch above.
                TextColorSelector selector = new TextColorSelector(
                        colorLayout,
                        0
                );
                dialogs.getClass();
                AppDialogs.showColorPicker(context, selector);

                return Unit.INSTANCE;
        }
    }
}
