/*
 * Resolves one label TextView inside a LayoutActionMain, chosen by the type fixed at construction,
 * for code that takes a Function0. Each invoke repeats the findViewById lookup, and nothing is
 * cached here.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import com.garsanex.textonphoto.widget.LayoutActionMain;

import textcap.addtextonphoto.picture.texteditor.R;

/**
 * Function0 provider that returns the label TextView inside LayoutActionMain.
 */
public final class ActionMainLabelProvider extends Lambda<TextView> implements Function0<TextView> {

    public final int type;
    public final LayoutActionMain actionMain;

    /**
     * Type 0 gives lbl_add_text, type 1 gives lbl_decorator, and every other value, including
     * negatives, falls to lbl_edit_main_image.
     */
    public final TextView getLabelView() {
        switch (this.type) {
            case 0:
                TextView lblAddText = actionMain.findViewById(R.id.lbl_add_text);
                return lblAddText;
            case 1:
                TextView lblDecorator = actionMain.findViewById(R.id.lbl_decorator);
                return lblDecorator;
            default:
                TextView lblEditMainImage = actionMain.findViewById(R.id.lbl_edit_main_image);
                return lblEditMainImage;
        }
    }

    @Override
    public final TextView invoke() {
        // All branches go through getLabelView, so the type alone decides which view comes back.
        switch (this.type) {
            case 0:
                return getLabelView();
            case 1:
                return getLabelView();
            default:
                return getLabelView();
        }
    }

    public ActionMainLabelProvider(LayoutActionMain item, int i) {
        // super(0) declares arity zero to the Kotlin Lambda base, matching Function0.
        super(0);
        this.type = i;
        actionMain = item;
    }
}
