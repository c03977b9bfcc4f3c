/*
 * A no-argument function whose result is picked by index: 0 runs the activity's back handling and
 * returns Unit, 1 returns the banner ad container, and any other value returns the emoji
 * RecyclerView.
 */
package app.emojilist;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.ui.editor.listemoji.ListEmojiActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import textcap.addtextonphoto.picture.texteditor.R;

public final class EmojiListViewSupplier extends Lambda implements Function0 {
    public final int index;
    public final ListEmojiActivity activity;

    @Override
    public final Object invoke() {
        switch (index) {

            case 0:
                activity.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                return (FrameLayout) activity.findViewById(R.id.layout_ad_banner_emoji_list);
            // Any index other than 0 or 1, negative ones included, lands here.
            default:
                return (RecyclerView) activity.findViewById(R.id.rcl_emoji);
        }
    }

    public EmojiListViewSupplier(ListEmojiActivity activity, int index) {
        // Passes an arity of 0, matching Function0.
        super(0);
        this.index = index;
        this.activity = activity;
    }
}
