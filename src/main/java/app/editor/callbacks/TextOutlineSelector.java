/*
 * Outline color callback for a text border layout. Mode 0 applies the picked color together with
 * an outline size and moves the selected flag in the outline list. Here the old selection is the
 * first selected entry and the new one is the first entry with that exact code. It refreshes the
 * changed rows and marks the picker button when nothing matches. It then updates the reset icon of
 * the outline list. Any other mode opens a color picker dialog whose result returns through mode
 * 0.
 */
package app.editor.callbacks;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutTextBorder;

import java.util.Iterator;

import app.ads.AppDialogs;
import app.model.ColorModel;
import app.model.LayerModel;
import textcap.addtextonphoto.picture.texteditor.R;

public final class TextOutlineSelector extends Lambda implements Function1 {
    public final int mode;
    public final LayoutTextBorder borderLayout;

    public TextOutlineSelector(com.garsanex.textonphoto.widget.LayoutTextBorder layoutTextBorder, int callbackType) {
        super(1);
        this.mode = callbackType;
        this.borderLayout = layoutTextBorder;
    }

    @Override
    public final Object invoke(Object paintColorObj) {
        switch (this.mode) {
            case 0: {
                int newPaintColor2 = ((Number) paintColorObj)
                        .intValue();
                // The outline size comes from the currently selected layer, so changing the color
                // keeps that layer's size. With no selected layer the size falls back to 50.
                LayerModel layerModel2 = this.borderLayout.getCurrentSelectedEditorModel();
                LayoutTextBorder.applyOutline(borderLayout, Integer.valueOf(newPaintColor2),
                        layerModel2 == null ? 50 : layerModel2.getTextOutlineSize());
                Iterator colorIterator = LayoutTextBorder.arrTextOutlinesOf(this.borderLayout)
                        .iterator();
                int colorIndex = 0;
                // Finds the index of the first selected outline entry. Reaching the end turns the
                // count into -1 rather than the list size.
                while (true) {
                    if (colorIterator.hasNext()) {
                        if (!((ColorModel) colorIterator.next()).isSelected()) {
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

                Iterator colorIterator2 = LayoutTextBorder.arrTextOutlinesOf(this.borderLayout)
                        .iterator();
                int pickedIndex = -1;
                int position = 0;
                // Matching compares raw ints, so the picked color must equal a stored code
                // exactly, and null codes count toward position but never match. Example: codes
                // [C1, null, C2] with C2 picked gives pickedIndex 2.
                while (colorIterator2.hasNext()) {
                    Integer colorCode = ((ColorModel) colorIterator2.next()).getColorCode();
                    // continue if not equal
                    if (colorCode != null && newPaintColor2 == colorCode.intValue()) {
                        pickedIndex = position;
                        break;
                    } else {
                        position++;
                    }
                }

                // If the picked entry was already selected, both indices are equal, so that row is
                // cleared and then set again. It ends selected after two change notifications.
                if (colorIndex >= 0) {
                    ((ColorModel) LayoutTextBorder.arrTextOutlinesOf(borderLayout
                    ).get(colorIndex)).setSelected(false);
                    // A null adapter only skips the row refresh; the model flag still changes.
                    RecyclerView.Adapter outlineAdapter = borderLayout.outlineAdapter;
                    if (outlineAdapter != null) {
                        outlineAdapter.notifyItemChanged(colorIndex);
                    }
                }

                if (pickedIndex >= 0) {
                    ((ColorModel) LayoutTextBorder.arrTextOutlinesOf(borderLayout
                    ).get(pickedIndex)).setSelected(true);
                    RecyclerView.Adapter outlineAdapter = borderLayout.outlineAdapter;
                    if (outlineAdapter != null) {
                        outlineAdapter.notifyItemChanged(pickedIndex);
                    }
                }
                // else:
                // Set color picker image to selected
                else {
                    LayoutTextBorder.imgColorPickerOf(borderLayout
                    ).setBackgroundResource(R.drawable.bg_color_picker_selected);
                }
                // Runs for both matched and custom colors. checkNotNullExpressionValue throws
                // NullPointerException if the outline list view is null.
                FreezeRecyclerView lineRcl = LayoutTextBorder.rclTextOutlineOf(borderLayout);
                Intrinsics.checkNotNullExpressionValue(lineRcl, "rclTextOutline");
                // Both flags are passed as false after every color pick made in this mode.
                lineRcl.updateResetIcon(false, false);
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) paintColorObj;
                AppDialogs dialogs = AppDialogs.INSTANCE;
                Context context = borderLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // This mode 0 instance receives the dialog's chosen color and reruns the branch
                // above.
                TextOutlineSelector selector = new TextOutlineSelector(borderLayout, 0);
                dialogs.getClass();
                AppDialogs.showColorPicker(context, selector);
                return Unit.INSTANCE;
            }
        }
    }
}
