/*
 * Looks up a child view of a text shadow layout on each call, without caching. Kind 0 returns the
 * colour picker image, and any other kind, negative ones included, returns the shadow colour list.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutTextShadow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import textcap.addtextonphoto.picture.texteditor.R;

public final class TextShadowViewGetter extends Lambda implements Function0 {
    public final int kind;

    @Override // Function0
    public final Object invoke() {
        int kind = this.kind;
        View view = this.shadowLayout;
        switch (kind) {
            case 0:
                return (ImageView) view.findViewById(R.id.img_color_picker);
            default:
                return (FreezeRecyclerView) view.findViewById(R.id.rcl_text_shadow);
        }
    }

    public TextShadowViewGetter(LayoutTextShadow layoutTextShadow, int kind) {
        super(0);
        this.kind = kind;
        this.shadowLayout = layoutTextShadow;
    }

    /**
     * findViewById returns null when the id is absent from this layout, and invoke returns that
     * null unchanged.
     */
    public final LayoutTextShadow shadowLayout;
}
