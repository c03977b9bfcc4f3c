/*
 * Looks up views of a text border layout by kind, and for kind 4 removes the outline colour. Kinds
 * 0 and 3 return the colour picker image and the outline list, 1 and 2 go through findLabelView,
 * and every other kind returns the outline seek bar. Kind 4 calls applyOutline with a null colour
 * but keeps the selected layer's outline size. It then clears the first selected entry in the
 * outline colour list, notifies the adapter for that row and returns Unit.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutTextBorder;

import java.util.Iterator;

import app.model.ColorModel;
import app.model.LayerModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import textcap.addtextonphoto.picture.texteditor.R;

public final class TextOutlineHandler extends Lambda implements Function0 {
    public final int kind;

    /**
     * Kind 1 gets the outline percent label; 2, and any other kind reaching here, gets the size
     * label.
     */
    public final TextView findLabelView() {
        int kind = this.kind;
        View view = this.borderLayout;
        switch (kind) {
            case 1:
                return (TextView) view.findViewById(R.id.lbl_outline_percent);
            default:
                return (TextView) view.findViewById(R.id.label_size);
        }
    }

    @Override // Function0
    public final Object invoke() {
        int kind = this.kind;
        LayoutTextBorder layoutTextBorder = this.borderLayout;
        switch (kind) {
            case 0:
                return (ImageView) layoutTextBorder.findViewById(R.id.img_color_picker);
            case 1:
                return findLabelView();
            case 2:
                return findLabelView();
            case 3:
                return (FreezeRecyclerView) layoutTextBorder.findViewById(R.id.rcl_text_outline);
            case 4:
                LayerModel currentSelectedEditorModel = layoutTextBorder.getCurrentSelectedEditorModel();
                // With no selected layer the size is null as well, so both arguments to
                // applyOutline are null.
                Integer valueOf = currentSelectedEditorModel != null ? Integer.valueOf(currentSelectedEditorModel.getTextOutlineSize()) : null;
                LayoutTextBorder.applyOutline(layoutTextBorder, null, valueOf);
                // Index of the first selected entry, or -1 when nothing is selected; for example,
                // [false, true] gives 1.
                Iterator it = LayoutTextBorder.arrTextOutlinesOf(layoutTextBorder).iterator();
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
                // Only the old flag is cleared and no entry is newly selected, so after this the
                // list shows no chosen outline colour.
                if (i >= 0) {
                    ((ColorModel) LayoutTextBorder.arrTextOutlinesOf(layoutTextBorder).get(i)).setSelected(false);
                    RecyclerView.Adapter adapter = layoutTextBorder.outlineAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(i);
                    }
                }
                return Unit.INSTANCE;
            default:
                return (AppCompatSeekBar) layoutTextBorder.findViewById(R.id.skb_text_outline);
        }
    }

    public TextOutlineHandler(LayoutTextBorder borderLayout, int kind) {
        super(0);
        this.kind = kind;
        this.borderLayout = borderLayout;
    }

    public final LayoutTextBorder borderLayout;
}
