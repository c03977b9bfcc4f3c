/*
 * Lazy view lookup over a line decorator layout, where the stored code picks one view by id. Code
 * 0 gives img_view_all_line, 1 img_color_picker, 2 lbl_tab_line, 3 lbl_tab_line_color, 4 rcl_line,
 * and any other code rcl_line_color. invoke sorts the codes into groups by view type, and each
 * helper resolves the id within its group.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import textcap.addtextonphoto.picture.texteditor.R;

public final class LineDecoratorViews extends Lambda implements Function0 {
    public final int containerId;
    public final com.garsanex.textonphoto.widget.LayoutDecoratorLine lineLayout;

    public LineDecoratorViews(com.garsanex.textonphoto.widget.LayoutDecoratorLine lineLayout, int callbackType) {
        super(0);
        this.containerId = callbackType;
        this.lineLayout = lineLayout;
    }

    /**
     * invoke reaches this helper only for codes 0 and 1, so its default branch stands for code 1.
     */
    public final ImageView findImageView() {
        switch (this.containerId) {
            case 0:
                return (ImageView) lineLayout.findViewById(R.id.img_view_all_line);
            default:
                return (ImageView) lineLayout.findViewById(R.id.img_color_picker);
        }
    }

    /**
     * Reached from invoke for codes 2 and 3, so its default branch stands for code 3.
     */
    public final TextView findLabel() {
        switch (this.containerId) {
            case 2:
                return (TextView) lineLayout.findViewById(R.id.lbl_tab_line);
            default:
                return (TextView) lineLayout.findViewById(R.id.lbl_tab_line_color);
        }
    }

    /**
     * invoke also sends codes below 0 or above 4 here, and all of them resolve to rcl_line_color.
     */
    public final RecyclerView findRecycler() {
        switch (containerId) {
            case 4:
                return (RecyclerView) lineLayout.findViewById(R.id.rcl_line);
            default:
                return (RecyclerView) lineLayout.findViewById(R.id.rcl_line_color);
        }
    }

    @Override
    public final Object invoke() {
        switch (containerId) {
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
