/*
 * Finds one of the controls of a 3D text layout on each call, chosen by an index fixed at
 * construction. invoke sends indexes 0 to 4 to findButton, 5 and 6 to findLabel and the rest to
 * findSeekBar, and each of those uses the same index again to choose between the horizontal and
 * the vertical control.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.garsanex.textonphoto.widget.LayoutText3D;

import textcap.addtextonphoto.picture.texteditor.R;

public final class Text3DViewLookup extends Lambda implements Function0 {
    public final int index;
    public final LayoutText3D view;

    /**
     * Reached for indexes 0 to 4: 0 and 2 are the minus and plus buttons for the horizontal axis,
     * 1 and 3 those for the vertical axis, and 4 is the reset button.
     */
    public final ImageView findButton() {
        View targetView = this.view;
        switch (this.index) {
            case 0:
                return (ImageView)targetView.findViewById(R.id.img_minus_3d_horizontal);
            case 1:
                return (ImageView)targetView.findViewById(R.id.img_minus_3d_vertical);
            case 2:
                return (ImageView)targetView.findViewById(R.id.img_plus_3d_horizontal);
            case 3:
                return (ImageView)targetView.findViewById(R.id.img_plus_3d_vertical);
            default:
                return (ImageView)targetView.findViewById(R.id.img_reset_3d);
        }
    }

    /**
     * Only index 5 maps to the horizontal label; 6, and any other index that reaches here, gets
     * the vertical one.
     */
    public final TextView findLabel() {
        View targetView = this.view;
        switch (this.index) {
            case 5:
                return (TextView)targetView.findViewById(R.id.lbl_3d_horizontal);
            default:
                return (TextView)targetView.findViewById(R.id.lbl_3d_vertical);
        }
    }

    /**
     * Only index 7 maps to the horizontal seek bar; every other index that reaches here, including
     * 8 and up, gets the vertical one.
     */
    public final AppCompatSeekBar findSeekBar() {
        View targetView = this.view;
        switch (this.index) {
            case 7:
                return (AppCompatSeekBar)targetView.findViewById(R.id.skb_text_3d_horizontal);
            default:
                return (AppCompatSeekBar)targetView.findViewById(R.id.skb_text_3d_vertical);
        }
    }

    // 0-4 are image buttons, 5-6 labels, the rest seek bars
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return findButton();
            case 5:
            case 6:
                return findLabel();
            default:
                return findSeekBar();
        }
    }

    public Text3DViewLookup(LayoutText3D view, int index) {
        super(0);
        this.index = index;
        this.view = view;
    }
}
