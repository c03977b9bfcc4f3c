/*
 * Resolves a child of a LayoutEditPhotoContrast when invoked, picked by the construction-time
 * index. Index 0 gives the contrast percent TextView, and every other value gives the
 * AppCompatSeekBar.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.garsanex.textonphoto.widget.LayoutEditPhotoContrast;

import textcap.addtextonphoto.picture.texteditor.R;

public final class ContrastViewLookup extends Lambda implements Function0 {
    public final int index;
    public final LayoutEditPhotoContrast view;

    @Override
    public final Object invoke() {
        int index = this.index;
        LayoutEditPhotoContrast layoutEditPhotoContrast = this.view;
        switch (index) {
            case 0:
                return (TextView) layoutEditPhotoContrast.findViewById(R.id.lbl_contrast_percent);
            // Any nonzero index lands here, so the result is null only when findViewById itself
            // finds no view with this id.
            default:
                return (AppCompatSeekBar) layoutEditPhotoContrast.findViewById(R.id.skb_contrast);
        }
    }

    public ContrastViewLookup(LayoutEditPhotoContrast layoutEditPhotoContrast, int index) {
        super(0);
        this.index = index;
        this.view = layoutEditPhotoContrast;
    }
}
