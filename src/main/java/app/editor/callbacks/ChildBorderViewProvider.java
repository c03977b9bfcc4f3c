/*
 * Serves the child-photo border panel: depending on the type fixed at construction, invoke returns
 * one of its views or resets the outline of the selected layer's child photo. The reset reads the
 * child photo's outline size and passes it to applyOutline with a null first argument. It then
 * clears the selected entry in the panel's outline color list and refreshes that row in the
 * adapter. invoke casts the lookup result to T, so the caller's T must match the type.
 */
package app.editor.callbacks;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutChildPhotoBorder;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.ColorModel;
import app.model.LayerModel;
import app.model.PhotoLayerModel;
import textcap.addtextonphoto.picture.texteditor.R;

/**
 * Function0 provider that retrieves specific views from LayoutChildPhotoBorder,
 * or resets the outline color selection of the selected child photo.
 */
public final class ChildBorderViewProvider<T> extends Lambda<T> implements Function0<T> {

    public final int type;
    public final LayoutChildPhotoBorder borderLayout;

    /**
     * Type 0 yields lbl_outline_percent_child_photo, and every other value yields label_size,
     * which is where type 1 ends up.
     */
    public final TextView getOutlineLabel() {
        switch (this.type) {
            case 0:
                TextView lblOutlinePercentChildPhoto = borderLayout.findViewById(R.id.lbl_outline_percent_child_photo);
                return lblOutlinePercentChildPhoto;
            default:
                TextView labelSize = borderLayout.findViewById(R.id.label_size);
                return labelSize;
        }
    }

    public final Object lookup() {
        switch (this.type) {
            case 0:
                return getOutlineLabel();
            case 1:
                return getOutlineLabel();
            case 2:
                FreezeRecyclerView rcl_child_photo_outline = borderLayout.findViewById(R.id.rcl_child_photo_outline);
                return rcl_child_photo_outline;
            case 3:
                LayerModel currentSelectedEditorModel = borderLayout.getCurrentSelectedEditorModel();
                PhotoLayerModel photoLayerModel = null;
                // num stays null when no layer is selected or the layer has no child photo model.
                // Otherwise it is that model's outline size.
                Integer num = (currentSelectedEditorModel == null || (photoLayerModel = currentSelectedEditorModel.getChildPhotoModel()) == null) ? null : photoLayerModel.getOutlineSize();
                borderLayout.applyOutline(null, num);
                ArrayList<ColorModel> arrChildPhotoOutlineColorsOf = LayoutChildPhotoBorder.outlineColorsOf(borderLayout);

                Iterator<ColorModel> it = arrChildPhotoOutlineColorsOf.iterator();
                // Linear search for the first selected color: i2 ends as its index, or -1 when
                // none is selected or the list is empty. For example, selections false, true,
                // false give 1.
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    } else if (it.next().isSelected()) {
                        break;
                    } else {
                        i2++;
                    }
                }
                int index = i2;
                // Clear the previously selected outline color, if any

                if (index >= 0) {
                    LayoutChildPhotoBorder.outlineColorsOf(borderLayout).get(index).setSelected(false);
                    // When the adapter is not set yet, only the model flag changes and no row is
                    // redrawn.
                    RecyclerView.Adapter cVar = borderLayout.colorAdapter;
                    if (cVar != null) {
                        cVar.notifyItemChanged(index);
                    }

                }
                return Unit.INSTANCE;
            // Types outside 0 to 3 return the seek bar skb_child_photo_outline.
            default:
                AppCompatSeekBar skbChildPhotoOutline = borderLayout.findViewById(R.id.skb_child_photo_outline);
                return skbChildPhotoOutline;
        }
    }

    public ChildBorderViewProvider(LayoutChildPhotoBorder item, int i) {
        super(0);
        this.type = i;
        borderLayout = item;
    }

    /** The view, typed as the property it is delegated to. */
    @Override
    public final T invoke() {
        // The cast is unchecked because of erasure, so a T that differs from the returned object
        // fails only where the caller uses it.
        return (T) lookup();
    }
}
