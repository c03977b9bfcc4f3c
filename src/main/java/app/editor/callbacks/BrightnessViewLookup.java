/*
 * Resolves a child of a LayoutEditPhotoBrightness when invoked, picked by the construction-time
 * index. Index 0 gives the brightness percent TextView, and any other value gives the
 * AppCompatSeekBar.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.garsanex.textonphoto.widget.LayoutEditPhotoBrightness;

import textcap.addtextonphoto.picture.texteditor.R;

public final class BrightnessViewLookup extends Lambda implements Function0 {
    public final int index;
    public final LayoutEditPhotoBrightness view;

    @Override
    public final Object invoke() {
        int index = this.index;
        LayoutEditPhotoBrightness layoutEditPhotoBrightness = this.view;
        switch (index) {
            case 0:
                return (TextView) layoutEditPhotoBrightness.findViewById(R.id.lbl_brightness_percent);
            // Taken for every index other than 0, so 1, 2 or -1 all return the seek bar. The
            // caller must cast the Object result to match.
            default:
                return (AppCompatSeekBar) layoutEditPhotoBrightness.findViewById(R.id.skb_brightness);
        }
    }

    public BrightnessViewLookup(LayoutEditPhotoBrightness layoutEditPhotoBrightness, int index) {
        super(0);
        this.index = index;
        this.view = layoutEditPhotoBrightness;
    }
}
