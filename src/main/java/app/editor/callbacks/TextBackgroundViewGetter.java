/*
 * Looks up parts of a text background layout by kind, and for kind 7 clears the background
 * instead. Kinds 0, 1 and 6 return the advanced section, the colour picker image and the
 * background list. Kinds 2 to 5 go through findLabelView, and 8 and above through findSeekBar.
 * Kind 7 calls setColorForBackground with null colour and radius, then clears the first selected
 * entry in the colour list and notifies the adapter for that row, returning Unit rather than a
 * view.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutTextBackground;

import java.util.Iterator;

import app.model.ColorModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import textcap.addtextonphoto.picture.texteditor.R;

public final class TextBackgroundViewGetter extends Lambda implements Function0 {
    public final int kind;

    /**
     * Kinds 2, 3 and 4 map to their own labels; 5, and any other kind reaching here, maps to the
     * opacity tab label.
     */
    public final TextView findLabelView() {
        int kind = this.kind;
        View view = this.backgroundLayout;
        switch (kind) {
            case 2:
                return (TextView) view.findViewById(R.id.lbl_text_bg_blur_percent);
            case 3:
                return (TextView) view.findViewById(R.id.lbl_text_bg_radius);
            case 4:
                return (TextView) view.findViewById(R.id.lbl_tab_text_bg_color);
            default:
                return (TextView) view.findViewById(R.id.lbl_tab_text_bg_opacity);
        }
    }

    /**
     * Kind 8 gets the blur seek bar; 9 and any other kind reaching here, negative ones included,
     * gets the radius seek bar.
     */
    public final AppCompatSeekBar findSeekBar() {
        int kind = this.kind;
        View view = this.backgroundLayout;
        switch (kind) {
            case 8:
                return (AppCompatSeekBar) view.findViewById(R.id.skb_text_bg_blur);
            default:
                return (AppCompatSeekBar) view.findViewById(R.id.skb_text_bg_radius);
        }
    }

    @Override // Function0
    public final Object invoke() {
        int kind = this.kind;
        LayoutTextBackground layoutTextBackground = this.backgroundLayout;
        switch (kind) {
            case 0:
                return (ConstraintLayout) layoutTextBackground.findViewById(R.id.cst_text_bg_advanced);
            case 1:
                return (ImageView) layoutTextBackground.findViewById(R.id.img_color_picker);
            case 2:
                return findLabelView();
            case 3:
                return findLabelView();
            case 4:
                return findLabelView();
            case 5:
                return findLabelView();
            case 6:
                return (FreezeRecyclerView) layoutTextBackground.findViewById(R.id.rcl_text_background);
            case 7:
                // static read kept for class initialization
                int unusedMarker = LayoutTextBackground.initMarker;
                // Both colour and radius are null; the list highlight is cleared right after, so
                // the list and the background agree.
                layoutTextBackground.setColorForBackground(null, null);
                // Finds the first entry flagged selected; for example, flags [true, false] give 0,
                // and no selected entry gives -1, which skips the clearing step.
                Iterator it = LayoutTextBackground.arrTextBgsOf(layoutTextBackground).iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((ColorModel) it.next()).isSelected()) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    ((ColorModel) LayoutTextBackground.arrTextBgsOf(layoutTextBackground).get(i)).setSelected(false);
                    // With a null adapter only the model flag changes and no row is redrawn.
                    RecyclerView.Adapter adapter = layoutTextBackground.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(i);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                return findSeekBar();
            default:
                return findSeekBar();
        }
    }

    public TextBackgroundViewGetter(LayoutTextBackground layoutTextBackground, int kind) {
        super(0);
        this.kind = kind;
        this.backgroundLayout = layoutTextBackground;
    }

    /**
     * Layout searched by every lookup kind and changed by kind 7.
     */
    public final LayoutTextBackground backgroundLayout;
}
