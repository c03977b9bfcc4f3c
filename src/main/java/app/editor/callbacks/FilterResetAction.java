/*
 * Serves the photo filter panel: type 0 makes invoke return the filter RecyclerView, and every
 * other type undoes the current filter. The undo works on both the source CropImageView and the
 * source layer model. It then deselects the highlighted entry in the panel's filter effect list
 * and refreshes that row.
 */
package app.editor.callbacks;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutEditPhotoFilter;
import com.garsanex.textonphoto.widget.cropper.CropImageView;

import java.util.Iterator;

import app.model.EffectModel;
import app.model.LayerModel;
import textcap.addtextonphoto.picture.texteditor.R;

/**
 * Function0 provider that returns the filter list or resets the applied filter.
 * The reset clears the filter, brightness, contrast and the selected filter effect.
 */
public final class FilterResetAction extends Lambda implements Function0 {

    public final int type;
    public final LayoutEditPhotoFilter filterLayout;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:

                FreezeRecyclerView rcl_filter = filterLayout.findViewById(R.id.rcl_filter);
                return rcl_filter;
            default:
                final LayoutEditPhotoFilter editPhotoFilter = filterLayout;
                // Each source is optional: a missing image view or model skips only its own step,
                // and the list deselection still runs.
                CropImageView cropImageView = editPhotoFilter.getSourceImageView();
                if (cropImageView != null) {
                    cropImageView.setFilter(null);
                }

                LayerModel editorModel = editPhotoFilter.getSourceEditorModel();
                if (editorModel != null) {
                    editorModel.setBrightness(50);
                    editorModel.setContrast(50);
                }
                // The model is fetched again here, and each fetch is null-checked on its own.
                LayerModel editorModel2 = editPhotoFilter.getSourceEditorModel();
                if (editorModel2 != null) {
                    editorModel2.setFilterEffect(null);
                }
                Iterator<EffectModel> it = LayoutEditPhotoFilter.arrFilterEffectsOf(editPhotoFilter).iterator();
                // i becomes the index of the first selected effect, or -1 if none is selected or
                // the list is empty. For example, if only the third entry is selected, i is 2.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (it.next().isSelected()) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i >= 0) {
                    LayoutEditPhotoFilter.arrFilterEffectsOf(editPhotoFilter).get(i).setSelected(false);
                    // With no adapter attached, the selection flag is still cleared, but no row is
                    // redrawn.
                    RecyclerView.Adapter adapter = editPhotoFilter.filterAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(i);
                    }
                }

                // Returns Unit.INSTANCE so the reset fits the Function0 contract as a
                // Unit-returning Kotlin call.
                return Unit.INSTANCE;
        }
    }

    public FilterResetAction(LayoutEditPhotoFilter layoutEditPhotoFilter, int i) {
        super(0);
        this.type = i;
        filterLayout = layoutEditPhotoFilter;
    }
}
