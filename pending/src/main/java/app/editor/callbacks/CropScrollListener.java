/*
 * Sets the crop layout's selection lock as soon as its strip scrolls. CropPresetClickListener
 * shares that isSelectionLocked flag.
 */
package app.editor.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.garsanex.textonphoto.widget.LayoutEditPhotoCrop;

public final class CropScrollListener implements android.view.View.OnScrollChangeListener {
    public final LayoutEditPhotoCrop layout;

    /**
     * Any scroll of the crop strip sets isSelectionLocked. After that, CropPresetClickListener
     * stops invoking its callback.
     */
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int defaultIndex = LayoutEditPhotoCrop.DEFAULT_INDEX;
        LayoutEditPhotoCrop layoutEditPhotoCrop = this.layout;
        // A layout that was null at construction fails here, on the first scroll rather than when
        // the listener is built.
        Intrinsics.checkNotNullParameter(layoutEditPhotoCrop, "this$0");
        // The scroll offsets are never read, so any scroll callback locks the selection.
        layoutEditPhotoCrop.isSelectionLocked = true;
    }

    public CropScrollListener(LayoutEditPhotoCrop layoutEditPhotoCrop) {
        this.layout = layoutEditPhotoCrop;
    }
}
