/*
 * Lazy view lookup over a sticker decorator layout. Mode 0 returns the ImageView
 * img_view_all_sticker, and any other mode returns the RecyclerView rcl_sticker.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.widget.LayoutDecoratorSticker;

import textcap.addtextonphoto.picture.texteditor.R;

public final class StickerViews extends Lambda implements Function0 {
    public final int mode;
    public final LayoutDecoratorSticker stickerLayout;

    public StickerViews(LayoutDecoratorSticker stickerLayout, int paramInt) {
        super(0);
        this.mode = paramInt;
        this.stickerLayout = stickerLayout;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return (ImageView) stickerLayout.findViewById(R.id.img_view_all_sticker);
            default:
                // Every mode other than 0 lands here. The lookup runs again on each invoke, and
                // null is returned if the id is absent.
                return (RecyclerView) stickerLayout.findViewById(R.id.rcl_sticker);
        }
    }
}
