package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.widget.LayoutTextColor;

import textcap.addtextonphoto.picture.texteditor.R;

public final class TextColorViews extends Lambda implements Function0 {
    public final int mode;
    public final LayoutTextColor colorLayout;

    public TextColorViews(LayoutTextColor colorLayout,
                          int mode) {
        super(0);
        this.mode = mode;
        this.colorLayout = colorLayout;
    }

    /**
     * Any mode except 1 yields the gradient tab label.
     */
    public final TextView findLabel() {
        switch (mode) {
            case 1:
                return (TextView) colorLayout.findViewById(R.id.lbl_tab_text_color);
            default:
                return (TextView) colorLayout.findViewById(R.id.lbl_tab_text_gradient);
        }
    }

    @Override
    public final Object invoke() {
        // Mode 0 is the picker image, 1 the text color tab label, 2 the gradient label through
        // findLabel's default, and anything else the color list.
        switch (this.mode) {
            case 0:
                return (ImageView)colorLayout.findViewById(R.id.img_color_picker);
            case 1:
                return findLabel();
            case 2:
                return findLabel();
            default:
                return (RecyclerView)colorLayout.findViewById(R.id.rcl_text_color);

        }
    }
}
