/*
 * Resolves one of two child views inside a child-photo opacity layout on each call, picked by an
 * index fixed at construction: index 0 yields the percentage label and any other index yields the
 * seek bar.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.garsanex.textonphoto.widget.LayoutChildPhotoOpacity;

import textcap.addtextonphoto.picture.texteditor.R;

public final class ChildPhotoOpacityViewLookup<T> extends Lambda<T> implements Function0<T> {
    public final int index;
    public final LayoutChildPhotoOpacity view;

    /**
     * Each call searches the layout's hierarchy again rather than keeping the view, so what comes
     * back reflects the hierarchy at that moment.
     */
    public final Object lookup() {
        int fallbackRid = 0;
        LayoutChildPhotoOpacity widget = this.view;
        switch (this.index) {
            case 0: {
                fallbackRid = R.id.lbl_blur_percent_child_photo;
                return (TextView)((View)widget).findViewById(fallbackRid);
            }
            default: {
                fallbackRid = R.id.skb_child_photo_blur;
                return (AppCompatSeekBar)((View)widget).findViewById(fallbackRid);
            }
        }
    }

    public ChildPhotoOpacityViewLookup(LayoutChildPhotoOpacity widget, int index) {
        super(0);
        this.index = index;
        this.view = widget;
    }

    /** The view, typed as the property it is delegated to. */
    @Override
    public final T invoke() {
        // The cast is unchecked, so a T that does not match the index surfaces as a
        // ClassCastException where the caller uses the value.
        return (T) lookup();
    }
}
