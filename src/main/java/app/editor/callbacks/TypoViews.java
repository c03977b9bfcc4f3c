/*
 * Lazy view lookup over a typography decorator layout, where the stored code picks one view by id.
 * Code 0 gives img_view_all_typography, 1 img_color_picker, 2 lbl_tab_typo, 3 lbl_tab_typo_color,
 * 4 rcl_typography, and any other code rcl_typography_color. invoke groups the codes by view type
 * and hands each group to a helper.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.widget.LayoutDecoratorTypo;

import textcap.addtextonphoto.picture.texteditor.R;

public final class TypoViews extends Lambda implements Function0 {
    public final int mode;
    public final LayoutDecoratorTypo typoLayout;

    public TypoViews(LayoutDecoratorTypo typoLayout, int callbackCode) {
        super(0);
        this.mode = callbackCode;
        this.typoLayout = typoLayout;
    }

    /**
     * Reached from invoke only for codes 0 and 1, so its default branch resolves the picker image
     * for code 1.
     */
    public final ImageView findImageView() {
        switch (mode) {
            case 0:
                return (ImageView) typoLayout.findViewById(R.id.img_view_all_typography);
            default:
                return (ImageView) typoLayout.findViewById(R.id.img_color_picker);

        }
    }

    /**
     * Reached for codes 2 and 3, so its default branch covers code 3 and returns
     * lbl_tab_typo_color.
     */
    public final TextView findLabel() {
        switch (this.mode) {
            case 2:
                return (TextView) typoLayout.findViewById(R.id.lbl_tab_typo);
            default:
                return (TextView) typoLayout.findViewById(R.id.lbl_tab_typo_color);

        }
    }

    /**
     * invoke also sends codes below 0 or above 4 here, and all of them resolve to
     * rcl_typography_color.
     */
    public final RecyclerView findRecycler() {
        switch (mode) {
            case 4:
                return (RecyclerView) typoLayout.findViewById(R.id.rcl_typography);
            default:
                return (RecyclerView) typoLayout.findViewById(R.id.rcl_typography_color);

        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
            case 1:
                return this.findImageView();
            case 2:
            case 3:
                return this.findLabel();
            case 4:
            default:
                return this.findRecycler();
        }
    }
}
