/*
 * Finds a child view of a text opacity layout on each call. Kind 0 returns the percent label, and
 * any other kind, negative ones included, returns the seek bar. Nothing is cached, so each invoke
 * runs a fresh findViewById. If the id is absent from the layout, findViewById returns null and
 * that null is returned.
 */
package app.editor.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.garsanex.textonphoto.widget.LayoutTextOpacity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import textcap.addtextonphoto.picture.texteditor.R;

public final class OpacityViewGetter extends Lambda implements Function0 {
    public final int kind;

    @Override // Function0
    public final Object invoke() {
        int kind = this.kind;
        View view = this.opacityLayout;
        switch (kind) {
            case 0:
                return (TextView) view.findViewById(R.id.lbl_blur_percent);
            default:
                return (AppCompatSeekBar) view.findViewById(R.id.skb_text_blur);
        }
    }

    public OpacityViewGetter(LayoutTextOpacity textOpacityLayout, int kind) {
        super(0);
        this.kind = kind;
        this.opacityLayout = textOpacityLayout;
    }

    public final LayoutTextOpacity opacityLayout;
}
