/*
 * Handles shadow colour picks for a text shadow layout as a one-argument function chosen by kind,
 * carrying an extra action that is handed to applyShadowColor. Kind 0 takes an int colour and
 * applies it. It then moves the selected flag in the shadow colour list to the entry with that
 * colour code, or marks the picker image when none matches, and refreshes the list's reset icon.
 * Any other kind takes a View and opens the colour picker dialog with a kind-0 handler built from
 * the same layout and action, so the chosen colour comes back through kind 0.
 */
package app.editor.callbacks;

import android.content.Context;
import android.view.View;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutTextShadow;

import java.util.Iterator;

import app.ads.AppDialogs;
import app.model.ColorModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;
import textcap.addtextonphoto.picture.texteditor.R;

public final class TextShadowColorHandler extends Lambda implements Function1 {
    /**
     * Passed to applyShadowColor in kind 0 and into the dialog's handler in the other branch, so
     * both paths use the same action.
     */
    public final Function0 action;
    public final int kind;

    @Override // Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function0 function0 = this.action;
        LayoutTextShadow layoutTextShadow = this.shadowLayout;
        switch (kind) {
            case 0:
                int i = ((Number) obj).intValue();
                LayoutTextShadow.applyShadowColor(layoutTextShadow, i, function0);
                // Index of the first selected entry, or -1; for example, flags [true, false,
                // false] give 0.
                Iterator iterator = LayoutTextShadow.getArrTextShadowsOf(layoutTextShadow).iterator();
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
                // Index of the first entry whose non-null colour code equals i, or -1 when the
                // colour is not in the list.
                Iterator it = LayoutTextShadow.getArrTextShadowsOf(layoutTextShadow).iterator();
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
                // Clearing comes before setting, so equal indexes leave the entry selected.
                if (indexOf >= 0) {
                    ((ColorModel) LayoutTextShadow.getArrTextShadowsOf(layoutTextShadow).get(indexOf)).setSelected(false);
                    RecyclerView.Adapter adapter = layoutTextShadow.colorAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(indexOf);
                    }
                }
                if (i2 >= 0) {
                    ((ColorModel) LayoutTextShadow.getArrTextShadowsOf(layoutTextShadow).get(i2)).setSelected(true);
                    RecyclerView.Adapter adapter2 = layoutTextShadow.colorAdapter;
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(i2);
                    }
                } else {
                    // No list entry has this colour, so the picker image is marked as selected
                    // instead of a row.
                    LayoutTextShadow.getImgColorPickerOf(layoutTextShadow).setBackgroundResource(R.drawable.bg_color_picker_selected);
                }
                FreezeRecyclerView rclTextShadow = LayoutTextShadow.getRclTextShadowOf(layoutTextShadow);
                Intrinsics.checkNotNullExpressionValue(rclTextShadow, "rclTextShadow");
                // Refreshes the list's reset icon after every pick in this branch, matched entry
                // or not.
                rclTextShadow.updateResetIcon(false, false);
                return Unit.INSTANCE;
            default:
                View view = (View) obj;
                AppDialogs.INSTANCE.getClass();
                Context context = layoutTextShadow.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Reuses the same layout and action, and kind 0 routes the dialog's int result
                // into the colour branch.
                AppDialogs.showColorPickerDialog(context, new TextShadowColorHandler(layoutTextShadow, function0, 0));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind comes last here; the two-argument constructor below passes 1, which takes the dialog
     * branch.
     */
    public TextShadowColorHandler(LayoutTextShadow shadowLayout, Function0 function0, int i) {
        super(1);
        this.kind = i;
        this.shadowLayout = shadowLayout;
        this.action = function0;
    }

    public final LayoutTextShadow shadowLayout;

    /** The picker button's form: opens the colour picker dialog. */
    public TextShadowColorHandler(LayoutTextShadow shadowLayout, Function0 function0) {
        this(shadowLayout, function0, 1);
    }
}
