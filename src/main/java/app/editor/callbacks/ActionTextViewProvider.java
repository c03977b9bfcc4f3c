/*
 * Hands out one view of a LayoutActionText, picked by the type given to the constructor, through
 * the Function0 interface. invoke splits the range into three parts: type 0 is the back image,
 * types 1 to 10 are labels resolved by getTextLabel, and any other value is the horizontal scroll
 * view. Each call performs a fresh findViewById on the layout.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.textonphoto.widget.LayoutActionText;

import textcap.addtextonphoto.picture.texteditor.R;

/**
 * Function0 provider that returns specific views from LayoutActionText.
 */
public final class ActionTextViewProvider extends Lambda implements Function0 {

    public final int type;
    public final LayoutActionText actionText;

    /**
     * Only reached for types 1 to 10. Types 1 to 9 map to their own labels, and type 10 has no
     * case here, so it lands on the default, lbl_text_shadow.
     */
    public final TextView getTextLabel() {
        switch (this.type) {
            case 1:
                TextView txtText3d = actionText.findViewById(R.id.lbl_text_3d);
                return txtText3d;
            case 2:
                TextView txtTextBackgroundColor = actionText.findViewById(R.id.lbl_text_background_color);
                return txtTextBackgroundColor;
            case 3:
                TextView txtTextOpacity = actionText.findViewById(R.id.lbl_text_opacity);
                return txtTextOpacity;
            case 4:
                TextView txtTextColor = actionText.findViewById(R.id.lbl_text_color);
                return txtTextColor;
            case 5:
                TextView txtTextFont = actionText.findViewById(R.id.lbl_text_font);
                return txtTextFont;
            case 6:
                TextView txtTextFormat = actionText.findViewById(R.id.lbl_text_format);
                return txtTextFormat;
            case 7:
                TextView txtTextNeon = actionText.findViewById(R.id.lbl_text_neon);
                return txtTextNeon;
            case 8:
                TextView txtTextOutline = actionText.findViewById(R.id.lbl_text_outline);
                return txtTextOutline;
            case 9:
                TextView txtTextResize = actionText.findViewById(R.id.lbl_text_resize);
                return txtTextResize;
            default:
                TextView txtTextShadow = actionText.findViewById(R.id.lbl_text_shadow);
                return txtTextShadow;
        }
    }

    @Override
    public final Object invoke() {
        // The result is typed Object because the cases yield an ImageView, a TextView or a
        // HorizontalScrollView. Callers must cast to the view that matches the type they built
        // with.
        switch (this.type) {
            case 0:
                ImageView imgBackActionText = actionText.findViewById(R.id.img_back_action_text);
                return imgBackActionText;
            case 1:
                return getTextLabel();
            case 2:
                return getTextLabel();
            case 3:
                return getTextLabel();
            case 4:
                return getTextLabel();
            case 5:
                return getTextLabel();
            case 6:
                return getTextLabel();
            case 7:
                return getTextLabel();
            case 8:
                return getTextLabel();
            case 9:
                return getTextLabel();
            case 10:
                return getTextLabel();
            // Anything outside 0 to 10, for example 11 or -1, returns the scroll view
            // scr_action_text.
            default:
                HorizontalScrollView scrActionText =actionText.findViewById(R.id.scr_action_text);
                return scrActionText;
        }
    }

    public ActionTextViewProvider(LayoutActionText item, int i) {
        // super(0) declares arity zero to the Kotlin Lambda base, matching Function0.
        super(0);
        this.type = i;
        actionText = item;
    }
}
