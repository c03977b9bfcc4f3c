/*
 * Looks up one of two child views of a neon text layout on demand: index 0 returns the colour
 * picker image and any other index returns the neon colour list.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutTextNeon;

import textcap.addtextonphoto.picture.texteditor.R;

public final class NeonViewLookup extends Lambda implements Function0 {
    public final int index;
    public final LayoutTextNeon view;

    /**
     * No view is cached between calls; each invoke runs findViewById on the layout again.
     */
    @Override
    public final Object invoke() {
        int child = 0;
        LayoutTextNeon parent = this.view;
        Object rootView;
        switch (this.index) {
            case 0: {
                child = R.id.img_color_picker;
                rootView = (ImageView)((View)parent).findViewById(child);
                break;
            }
            default: {
                child = R.id.rcl_text_neon;
                rootView = (FreezeRecyclerView)((View)parent).findViewById(child);
            }
        }

        return rootView;
    }

    public NeonViewLookup(LayoutTextNeon view, int index) {
        super(0);
        this.index = index;
        this.view = view;
    }
}
