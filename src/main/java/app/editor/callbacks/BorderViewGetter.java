/*
 * Finds one child view of a border decorator layout and returns it from invoke, cast to the
 * caller's type T. Kinds 0 and 1 give an image view, 2 and 3 a tab label, and 4 and up a recycler
 * view. Inside each finder the lower kind of its pair picks one id and any other kind picks the
 * second. Nothing is cached, so every invoke runs a fresh findViewById.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.widget.LayoutDecoratorBorder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import textcap.addtextonphoto.picture.texteditor.R;

public final class BorderViewGetter<T> extends Lambda<T> implements Function0<T> {
    public final int kind;

    /**
     * Only kind 0 maps to the all-borders image; every other kind, 1 included, maps to the colour
     * picker image.
     */
    public final ImageView findImageView() {
        int kind = this.kind;
        View view = this.borderLayout;
        switch (kind) {
            case 0:
                return (ImageView) view.findViewById(R.id.img_view_all_border);
            default:
                return (ImageView) view.findViewById(R.id.img_color_picker);
        }
    }

    public final TextView findTabLabel() {
        int kind = this.kind;
        View view = this.borderLayout;
        switch (kind) {
            case 2:
                return (TextView) view.findViewById(R.id.lbl_tab_border);
            default:
                return (TextView) view.findViewById(R.id.lbl_tab_border_color);
        }
    }

    /**
     * Kind 4 gets the border list; 5, and any kind not matched earlier, including negative ones,
     * gets the border colour list.
     */
    public final RecyclerView findRecyclerView() {
        int kind = this.kind;
        View view = this.borderLayout;
        switch (kind) {
            case 4:
                return (RecyclerView) view.findViewById(R.id.rcl_border);
            default:
                return (RecyclerView) view.findViewById(R.id.rcl_border_color);
        }
    }

    /**
     * Groups kinds into pairs and forwards each pair to its finder, which then splits the pair
     * with its own kind check.
     */
    public final Object lookup() {
        switch (kind) {
            case 0:
                return findImageView();
            case 1:
                return findImageView();
            case 2:
                return findTabLabel();
            case 3:
                return findTabLabel();
            case 4:
                return findRecyclerView();
            default:
                return findRecyclerView();
        }
    }

    public BorderViewGetter(LayoutDecoratorBorder decoratorBorderLayout, int kind) {
        super(0);
        this.kind = kind;
        this.borderLayout = decoratorBorderLayout;
    }

    public final LayoutDecoratorBorder borderLayout;

    /** The view, typed as the property it is delegated to. */
    @Override
    public final T invoke() {
        // The cast to T is unchecked, so a mismatched T fails with ClassCastException where the
        // result is used, not here.
        return (T) lookup();
    }
}
