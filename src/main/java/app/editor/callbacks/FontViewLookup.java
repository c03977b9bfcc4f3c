/*
 * Resolves a child of a LayoutTextFont on invoke by the index fixed at construction. Index 0 gives
 * the view-all ImageView, and every other value gives the font RecyclerView, which the caller
 * casts from Object.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.widget.LayoutTextFont;

import textcap.addtextonphoto.picture.texteditor.R;

public final class FontViewLookup extends Lambda implements Function0 {
    public final int index;
    public final LayoutTextFont view;

    @Override
    public final Object invoke() {
        int index = this.index;
        LayoutTextFont layoutTextFont = this.view;
        switch (index) {
            case 0:
                return (ImageView) layoutTextFont.findViewById(R.id.img_view_all_font);
            // Any nonzero index ends here, negatives included.
            default:
                return (RecyclerView) layoutTextFont.findViewById(R.id.rcl_font);
        }
    }

    public FontViewLookup(LayoutTextFont layoutTextFont, int index) {
        super(0);
        this.index = index;
        this.view = layoutTextFont;
    }
}
