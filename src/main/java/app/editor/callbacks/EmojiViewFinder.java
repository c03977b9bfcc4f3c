/*
 * Lazy view lookup over an emoji decorator layout. Mode 0 finds the ImageView with id
 * img_view_all_emoji, and any other mode finds the RecyclerView rcl_emoji.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import textcap.addtextonphoto.picture.texteditor.R;

public final class EmojiViewFinder extends Lambda implements Function0 {
    public final int mode;

    public final com.garsanex.textonphoto.widget.LayoutDecoratorEmoji emojiLayout;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Each call repeats the findViewById search. The cast throws if the id belongs to
                // a view of another type, and null passes through when the id is not found.
                return (ImageView) emojiLayout.findViewById(R.id.img_view_all_emoji);
            default:
                return (RecyclerView) emojiLayout.findViewById(R.id.rcl_emoji);
        }
    }

    public EmojiViewFinder(com.garsanex.textonphoto.widget.LayoutDecoratorEmoji layoutDecoratorEmoji, int viewCode) {
        super(0);
        this.mode = viewCode;
        this.emojiLayout = layoutDecoratorEmoji;
    }
}
