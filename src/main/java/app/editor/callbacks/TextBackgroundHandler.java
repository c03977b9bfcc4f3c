/*
 * Handles text background actions for a text background layout as a one-argument function chosen
 * by kind. Kind 0 takes a View and calls animateListColor. Kind 1 calls animateAdvance only when
 * the selected layer has a background colour. Kind 2 takes an int colour, applies it with the
 * layer's current radius, moves the list's selected flag to the matching entry and refreshes the
 * reset icon. Any other kind opens the colour picker dialog with a kind-2 handler, so the dialog's
 * pick returns through kind 2.
 */
package app.editor.callbacks;

import android.content.Context;
import android.view.View;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutTextBackground;

import java.util.Iterator;

import app.ads.AppDialogs;
import app.model.ColorModel;
import app.model.LayerModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;
import textcap.addtextonphoto.picture.texteditor.R;

public final class TextBackgroundHandler extends Lambda implements Function1 {
    /**
     * 0, 1 and any value other than 2 treat the argument as a View; only 2 treats it as an int
     * colour.
     */
    public final int kind;

    public final void handleClick(View view) {
        int kind = this.kind;
        LayoutTextBackground layoutTextBackground = this.backgroundLayout;
        switch (kind) {
            case 0:
                // static read kept for class initialization
                int unusedMarker = LayoutTextBackground.initMarker;
                layoutTextBackground.animateListColor();
                return;
            case 1:
                LayerModel currentSelectedEditorModel = layoutTextBackground.getCurrentSelectedEditorModel();
                // Both a selected layer and a non-null background colour are needed; without
                // either, the click does nothing.
                if (currentSelectedEditorModel != null) {
                    Number textBgColor = currentSelectedEditorModel.getTextBgColor();
                    if (textBgColor != null) {
                        textBgColor.intValue();
                        int unusedMarker2 = LayoutTextBackground.initMarker;
                        layoutTextBackground.animateAdvance();
                    }
                }
                return;
            default:
                AppDialogs.INSTANCE.getClass();
                Context context = layoutTextBackground.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The handler passed in uses kind 2, so the int the dialog hands back reaches the
                // colour branch in invoke.
                AppDialogs.showColorPickerDialog(context, new TextBackgroundHandler(layoutTextBackground, 2));
                return;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Kind 2 is handled here rather than in handleClick because its argument is a number, not
        // a View.
        switch (kind) {
            case 0:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                int i = ((Number) obj).intValue();
                LayoutTextBackground layoutTextBackground = this.backgroundLayout;
                LayerModel currentSelectedEditorModel = layoutTextBackground.getCurrentSelectedEditorModel();
                // Keeps the layer's current radius with the new colour; with no selected layer,
                // null is passed for the radius.
                Integer valueOf = currentSelectedEditorModel != null ? Integer.valueOf(currentSelectedEditorModel.getTextBgRadius()) : null;
                int unusedMarker = LayoutTextBackground.initMarker;
                layoutTextBackground.setColorForBackground(Integer.valueOf(i), valueOf);
                // Index of the first selected entry, or -1 if none; for example, flags [false,
                // false, true] give 2.
                Iterator iterator = LayoutTextBackground.arrTextBgsOf(layoutTextBackground).iterator();
                int indexOf = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        indexOf = -1;
                        break;
                    }
                    if (((ColorModel) iterator.next()).isSelected()) {
                        break;
                    }
                    indexOf++;
                }
                // Index of the first entry whose non-null colour code equals i, or -1; a dialog
                // colour that is not in the list gives -1.
                Iterator it = LayoutTextBackground.arrTextBgsOf(layoutTextBackground).iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    Integer colorCode = ((ColorModel) it.next()).getColorCode();
                    if (colorCode != null && i == colorCode.intValue()) {
                        break;
                    }
                    i2++;
                }
                // The old selection is cleared first, so if both indexes are the same the entry
                // stays selected.
                if (indexOf >= 0) {
                    ((ColorModel) LayoutTextBackground.arrTextBgsOf(layoutTextBackground).get(indexOf)).setSelected(false);
                    RecyclerView.Adapter adapter = layoutTextBackground.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(indexOf);
                    }
                }
                if (i2 >= 0) {
                    ((ColorModel) LayoutTextBackground.arrTextBgsOf(layoutTextBackground).get(i2)).setSelected(true);
                    RecyclerView.Adapter adapter2 = layoutTextBackground.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(i2);
                    }
                } else {
                    // No list entry has this colour, so the picker image is marked as selected
                    // instead of a row.
                    LayoutTextBackground.getImgColorPickerOf(layoutTextBackground).setBackgroundResource(R.drawable.bg_color_picker_selected);
                }
                FreezeRecyclerView rclTextBackground = LayoutTextBackground.rclTextBackgroundOf(layoutTextBackground);
                Intrinsics.checkNotNullExpressionValue(rclTextBackground, "rclTextBackground");
                // Refreshes the list's reset icon after every pick in this branch, matched entry
                // or not.
                rclTextBackground.updateResetIcon(false, false);
                return Unit.INSTANCE;
            default:
                handleClick((View) obj);
                return Unit.INSTANCE;
        }
    }

    public TextBackgroundHandler(LayoutTextBackground adapter, int i) {
        super(1);
        this.kind = i;
        this.backgroundLayout = adapter;
    }

    /**
     * Every branch reads or updates this layout: its selected layer, background colour list,
     * adapter and picker image.
     */
    public final LayoutTextBackground backgroundLayout;
}
