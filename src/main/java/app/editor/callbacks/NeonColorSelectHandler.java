/*
 * Serves as the colour callback of a neon text layout in two modes fixed at construction. Index 0
 * takes a picked colour code, applies it as the neon colour, then moves the palette's selection
 * mark from the previously selected entry to the entry with that code, refreshing only those
 * adapter rows, or highlights the picker button when the code is not in the palette. Index 1, the
 * two-argument form, opens the colour picker dialog with a new index-0 handler sharing the same
 * layout and callback, so a colour chosen there returns through the index-0 path.
 */
package app.editor.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppDialogs;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.model.ColorModel;
import kotlin.Unit;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutTextNeon;

import java.util.Iterator;

import textcap.addtextonphoto.picture.texteditor.R;

public final class NeonColorSelectHandler extends Lambda implements Function1 {
    public final int index;
    public final LayoutTextNeon neon;
    public final Function0 callback;

    @Override
    public final Object invoke(Object p1) {
        int type = this.index;
        Function0 callbackReceiver = this.callback;
        LayoutTextNeon neonReceiver = this.neon;
        switch (type) {
            case 0: {
                int colorCode = ((Number)p1).intValue();
                LayoutTextNeon.applyNeonColor(neonReceiver, colorCode, callbackReceiver);

                // position of the currently selected color, or -1
                int previous = -1;
                // Both scans stop at the first match, so with duplicate colour codes only the
                // earliest entry is selected; a palette with no selected entry leaves previous at
                // -1 and nothing is cleared.
                int position = 0;
                Iterator iterator = LayoutTextNeon.getArrTextNeonsOf(neonReceiver).iterator();
                while (iterator.hasNext()) {
                    if (((ColorModel)iterator.next()).isSelected()) {
                        previous = position;
                        break;
                    }
                    ++position;
                }

                // position of the picked color in the palette, or -1
                int current = -1;
                position = 0;
                iterator = LayoutTextNeon.getArrTextNeonsOf(neonReceiver).iterator();
                while (iterator.hasNext()) {
                    Integer code = ((ColorModel)iterator.next()).getColorCode();
                    if (code != null && colorCode == code) {
                        current = position;
                        break;
                    }
                    ++position;
                }

                // Example: entry 2 selected and the picked code matching entry 5 gives previous 2
                // and current 5, so row 2 is cleared and notified, then row 5 is set and notified;
                // picking the already selected colour clears and resets the same row.
                if (previous >= 0) {
                    ((ColorModel)LayoutTextNeon.getArrTextNeonsOf(neonReceiver).get(previous)).setSelected(false);
                    RecyclerView.Adapter adapter = neonReceiver.colorAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(previous);
                    }
                }

                if (current >= 0) {
                    ((ColorModel)LayoutTextNeon.getArrTextNeonsOf(neonReceiver).get(current)).setSelected(true);
                    RecyclerView.Adapter adapter = neonReceiver.colorAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(current);
                    }
                } else {
                    // A code outside the palette gets no entry marked here; the picker button's
                    // selected background is shown for it instead.
                    LayoutTextNeon.getImgColorPickerOf(neonReceiver).setBackgroundResource(R.drawable.bg_color_picker_selected);
                }

                FreezeRecyclerView recycler = LayoutTextNeon.getRclTextNeonOf(neonReceiver);
                Intrinsics.checkNotNullExpressionValue(recycler, "rclTextNeon");
                // The reset icon is refreshed on every pick, whether or not the colour was found
                // in the palette.
                recycler.updateResetIcon(false, false);
                return Unit.INSTANCE;
            }
            default:
                Context context = neonReceiver.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                AppDialogs.showColorPickerDialog(context, new NeonColorSelectHandler(neonReceiver, callbackReceiver, 0));
                return Unit.INSTANCE;
        }
    }

    public NeonColorSelectHandler(LayoutTextNeon neon, Function0 callback, int index) {
        super(1);
        this.index = index;
        this.neon = neon;
        this.callback = callback;
    }

    /** The picker button's form: opens the colour picker dialog. */
    public NeonColorSelectHandler(LayoutTextNeon neon, Function0 callback) {
        this(neon, callback, 1);
    }
}
