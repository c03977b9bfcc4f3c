/*
 * Resolves a child of a LayoutTextCurve on invoke by the index fixed at construction. Index 0
 * gives the reset ImageView, 1 the curve value TextView, and any other value the AppCompatSeekBar.
 * Callers cast the Object to the matching type.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.garsanex.textonphoto.widget.LayoutTextCurve;

import textcap.addtextonphoto.picture.texteditor.R;

public final class CurveViewLookup extends Lambda implements Function0 {
    public final int index;
    public final LayoutTextCurve view;

    @Override
    public final Object invoke() {
        int index = this.index;
        LayoutTextCurve layoutTextCurve = this.view;
        switch (index) {
            case 0:
                return (ImageView) layoutTextCurve.findViewById(R.id.img_reset_curve);
            case 1:
                return (TextView) layoutTextCurve.findViewById(R.id.lbl_curve_value);
            // Index 2 and every index outside 0 and 1, negatives included, return the seek bar.
            default:
                return (AppCompatSeekBar) layoutTextCurve.findViewById(R.id.skb_text_curve);
        }
    }

    public CurveViewLookup(LayoutTextCurve layoutTextCurve, int index) {
        super(0);
        this.index = index;
        this.view = layoutTextCurve;
    }
}
