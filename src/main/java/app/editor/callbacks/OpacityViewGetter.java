package app.editor.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.garsanex.textonphoto.widget.LayoutTextOpacity;

import od.a_2;
import pd.l_2;
import textcap.addtextonphoto.picture.texteditor.R;

public final class OpacityViewGetter extends l_2 implements a_2 {
    public final int kind;

    @Override // od.a_2
    public final Object invoke() {
        int kind = this.kind;
        View view = this.opacityLayout;
        // Kind 0 gives the blur percent label. Every other kind, not only 1, gives the blur seek
        // bar, cast to match the id looked up.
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
