/*
 * Returns one control of a LayoutTextFormat through Function0, selected by the type fixed at
 * construction. Types 0 to 5 are the alignment and style image buttons from getImageView, type 6
 * is the resize LinearLayout, and any other value is the text size Slider. Each call performs a
 * new findViewById.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.slider.Slider;
import com.garsanex.textonphoto.widget.LayoutTextFormat;

import textcap.addtextonphoto.picture.texteditor.R;

/**
 * Function0 provider that returns a specific view from LayoutTextFormat by index.
 */
public final class ToolbarViewProvider extends Lambda implements Function0 {

    public final int type;
    public final LayoutTextFormat textFormat;

    public final ImageView getImageView() {
        // Mapping: 0 is align center, 1 is align left, 2 is align right, 3 is bold and 4 is
        // italic. The default, which type 5 reaches, is underline.
        switch (this.type) {
            case 0:
                ImageView imgTextAlignCenter = textFormat.findViewById(R.id.img_text_align_center);
                return imgTextAlignCenter;
            case 1:
                ImageView imgTextAlignLeft = textFormat.findViewById(R.id.img_text_align_left);
                return imgTextAlignLeft;
            case 2:
                ImageView imgTextAlignRight = textFormat.findViewById(R.id.img_text_align_right);
                return imgTextAlignRight;
            case 3:
                ImageView imgTextBold = textFormat.findViewById(R.id.img_text_bold);
                return imgTextBold;
            case 4:
                ImageView imgTextItalic = textFormat.findViewById(R.id.img_text_italic);
                return imgTextItalic;
            default:
                ImageView imgTextUnderline = textFormat.findViewById(R.id.img_text_underline);
                return imgTextUnderline;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return getImageView();
            case 1:
                return getImageView();
            case 2:
                return getImageView();
            case 3:
                return getImageView();
            case 4:
                return getImageView();
            case 5:
                return getImageView();
            case 6:
                // This id is read as a LinearLayout, so callers must cast the Object result to
                // that.
                LinearLayout lbl_resize = textFormat.findViewById(R.id.lbl_resize);
                return lbl_resize;
            // Types other than 0 to 6, such as 7 or -1, return the Slider skb_text_size.
            default:
                Slider sb_text_size = textFormat.findViewById(R.id.skb_text_size);
                return sb_text_size;
        }
    }

    public ToolbarViewProvider(LayoutTextFormat layoutTextFormat, int i) {
        // super(0) sets the Kotlin Lambda arity to zero, as Function0 requires.
        super(0);
        this.type = i;
        textFormat = layoutTextFormat;
    }
}
