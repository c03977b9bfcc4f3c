package app.editor.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.garsanex.textonphoto.widget.LayoutEditPhotoCrop;

/**
 * Index 0 acts on the cover crop row; every other index acts on the post crop row.
 */
public final class CropPresetClickListener extends pd.l_2 implements od.b_2 {
    public final LayoutEditPhotoCrop layout;
    public final od.a_2 onApplied;
    public final int index;

    /**
     * The chosen row is always selected. onApplied runs only while isSelectionLocked is false, and
     * the lock is then set. Later taps or any strip scroll skip it.
     */
    public final void onCropSelected(View view) {
        int i = this.index;
        LayoutEditPhotoCrop layoutEditPhotoCrop = this.layout;
        od.a_2 function0 = this.onApplied;
        switch (i) {
            case 0:
                LinearLayout linearLayoutCropLayoutCoverFacebook = LayoutEditPhotoCrop.cropLayoutCoverFacebook(layoutEditPhotoCrop);
                pd.j_2.d(linearLayoutCropLayoutCoverFacebook, "llCropCoverFacebook");
                layoutEditPhotoCrop.selectCropOption(linearLayoutCropLayoutCoverFacebook);
                if (!layoutEditPhotoCrop.isSelectionLocked) {
                    function0.invoke();
                    layoutEditPhotoCrop.isSelectionLocked = true;
                }
                break;
            default:
                LinearLayout linearLayoutCropLayoutPostFacebook = LayoutEditPhotoCrop.cropLayoutPostFacebook(layoutEditPhotoCrop);
                pd.j_2.d(linearLayoutCropLayoutPostFacebook, "llCropPostFacebook");
                layoutEditPhotoCrop.selectCropOption(linearLayoutCropLayoutPostFacebook);
                if (!layoutEditPhotoCrop.isSelectionLocked) {
                    function0.invoke();
                    layoutEditPhotoCrop.isSelectionLocked = true;
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.index) {
            case 0:
                onCropSelected((View) view);
                return dd.s_2.a;
            default:
                onCropSelected((View) view);
                return dd.s_2.a;
        }
    }

    public CropPresetClickListener(LayoutEditPhotoCrop layoutEditPhotoCrop, od.a_2 function0, int i) {
        super(1);
        this.index = i;
        this.layout = layoutEditPhotoCrop;
        this.onApplied = function0;
    }
}
