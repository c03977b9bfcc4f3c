/*
 * RecyclerView adapter over a fixed list of 66 emoji drawable resource ids, filled in the
 * constructor in the order emoji_1 to emoji_66. getItemViewType marks a 0 entry as type 1 and
 * every other entry as type 2. onCreateViewHolder turns type 1 into a header row only when
 * showHeader is set, and otherwise inflates a sticker cell. onBindViewHolder fills sticker cells
 * with the drawable and attaches an EmojiClickListener that carries this adapter and the resource
 * id, while header rows are left as inflated.
 */
package app.editor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.banner.LazyProvider;
import textcap.addtextonphoto.picture.texteditor.R;

public final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * List of resource ids created by ArrayListFactory2 but forced in the constructor, so it is
     * filled before the adapter is used; positions follow insertion order.
     */
    public final Lazy emojiList;
    /**
     * Read only in onCreateViewHolder, where its value is used as a LayoutInflater, so it is first
     * computed when the first row is created.
     */
    public final Lazy inflater;
    public final Function1 onEmojiClick;
    /**
     * Chooses between the header and full-cell layouts and the plain sticker layout in
     * onCreateViewHolder.
     */
    public final boolean showHeader;

    static {
        // Runs once when the class is loaded; the EditorUtils instance is discarded, so only the
        // effects of its constructor remain.
        new EditorUtils(0);
    }

    /**
     * ctx must be non-null, z becomes showHeader, and callback is stored as given.
     */
    public EmojiAdapter(Context context, boolean z, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.context = context;
        this.showHeader = z;
        this.onEmojiClick = callback;
        this.inflater = LazyKt.lazy(new LazyProvider(17, this));
        this.emojiList = LazyKt.lazy(ArrayListFactory2.INSTANCE);
        // Reading the lazy value here creates the empty list at once, and the ids built below are
        // appended to it in one addAll.
        ArrayList arrayList = (ArrayList) this.emojiList.getValue();
        ArrayList list = new ArrayList();
        list.add(Integer.valueOf(R.drawable.emoji_1));
        list.add(Integer.valueOf(R.drawable.emoji_2));
        list.add(Integer.valueOf(R.drawable.emoji_3));
        list.add(Integer.valueOf(R.drawable.emoji_4));
        list.add(Integer.valueOf(R.drawable.emoji_5));
        list.add(Integer.valueOf(R.drawable.emoji_6));
        list.add(Integer.valueOf(R.drawable.emoji_7));
        list.add(Integer.valueOf(R.drawable.emoji_8));
        list.add(Integer.valueOf(R.drawable.emoji_9));
        list.add(Integer.valueOf(R.drawable.emoji_10));
        list.add(Integer.valueOf(R.drawable.emoji_11));
        list.add(Integer.valueOf(R.drawable.emoji_12));
        list.add(Integer.valueOf(R.drawable.emoji_13));
        list.add(Integer.valueOf(R.drawable.emoji_14));
        list.add(Integer.valueOf(R.drawable.emoji_15));
        list.add(Integer.valueOf(R.drawable.emoji_16));
        list.add(Integer.valueOf(R.drawable.emoji_17));
        list.add(Integer.valueOf(R.drawable.emoji_18));
        list.add(Integer.valueOf(R.drawable.emoji_19));
        list.add(Integer.valueOf(R.drawable.emoji_20));
        list.add(Integer.valueOf(R.drawable.emoji_21));
        list.add(Integer.valueOf(R.drawable.emoji_22));
        list.add(Integer.valueOf(R.drawable.emoji_23));
        list.add(Integer.valueOf(R.drawable.emoji_24));
        list.add(Integer.valueOf(R.drawable.emoji_25));
        list.add(Integer.valueOf(R.drawable.emoji_26));
        list.add(Integer.valueOf(R.drawable.emoji_27));
        list.add(Integer.valueOf(R.drawable.emoji_28));
        list.add(Integer.valueOf(R.drawable.emoji_29));
        list.add(Integer.valueOf(R.drawable.emoji_30));
        list.add(Integer.valueOf(R.drawable.emoji_31));
        list.add(Integer.valueOf(R.drawable.emoji_32));
        list.add(Integer.valueOf(R.drawable.emoji_33));
        list.add(Integer.valueOf(R.drawable.emoji_34));
        list.add(Integer.valueOf(R.drawable.emoji_35));
        list.add(Integer.valueOf(R.drawable.emoji_36));
        list.add(Integer.valueOf(R.drawable.emoji_37));
        list.add(Integer.valueOf(R.drawable.emoji_38));
        list.add(Integer.valueOf(R.drawable.emoji_39));
        list.add(Integer.valueOf(R.drawable.emoji_40));
        list.add(Integer.valueOf(R.drawable.emoji_41));
        list.add(Integer.valueOf(R.drawable.emoji_42));
        list.add(Integer.valueOf(R.drawable.emoji_43));
        list.add(Integer.valueOf(R.drawable.emoji_44));
        list.add(Integer.valueOf(R.drawable.emoji_45));
        list.add(Integer.valueOf(R.drawable.emoji_46));
        list.add(Integer.valueOf(R.drawable.emoji_47));
        list.add(Integer.valueOf(R.drawable.emoji_48));
        list.add(Integer.valueOf(R.drawable.emoji_49));
        list.add(Integer.valueOf(R.drawable.emoji_50));
        list.add(Integer.valueOf(R.drawable.emoji_51));
        list.add(Integer.valueOf(R.drawable.emoji_52));
        list.add(Integer.valueOf(R.drawable.emoji_53));
        list.add(Integer.valueOf(R.drawable.emoji_54));
        list.add(Integer.valueOf(R.drawable.emoji_55));
        list.add(Integer.valueOf(R.drawable.emoji_56));
        list.add(Integer.valueOf(R.drawable.emoji_57));
        list.add(Integer.valueOf(R.drawable.emoji_58));
        list.add(Integer.valueOf(R.drawable.emoji_59));
        list.add(Integer.valueOf(R.drawable.emoji_60));
        list.add(Integer.valueOf(R.drawable.emoji_61));
        list.add(Integer.valueOf(R.drawable.emoji_62));
        list.add(Integer.valueOf(R.drawable.emoji_63));
        list.add(Integer.valueOf(R.drawable.emoji_64));
        list.add(Integer.valueOf(R.drawable.emoji_65));
        list.add(Integer.valueOf(R.drawable.emoji_66));
        // Appended in one step, so position 0 is emoji_1 and position 65 is emoji_66.
        arrayList.addAll(list);
    }

    @Override
    public final int getItemCount() {
        // 66 as built, since nothing in this class adds or removes entries afterwards.
        return ((ArrayList) this.emojiList.getValue()).size();
    }

    @Override
    public final int getItemViewType(int i) {
        Integer num = (Integer) ((ArrayList) this.emojiList.getValue()).get(i);
        // Android never assigns 0 as a resource id, so with the list as built every position
        // returns 2 and no header row is created; a null entry also gives 2.
        return (num != null && num.intValue() == 0) ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // An empty list skips binding, but a position past the end still throws from
        // ArrayList.get.
        if (getItemCount() > 0) {
            Object obj = ((ArrayList) this.emojiList.getValue()).get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "arrEmojis[position]");
            int intValue = ((Number) obj).intValue();
            // Only StickerViewHolder rows are bound; an ItemViewHolder header keeps its inflated
            // content.
            if (!(holder instanceof ItemViewHolder) && (holder instanceof StickerViewHolder)) {
                StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
                stickerViewHolder.stickerImage.setImageResource(intValue);
                // A new listener is set on every bind, replacing the one left on a recycled row,
                // so a click reports this row's id.
                stickerViewHolder.itemView.setOnClickListener(new EmojiClickListener(stickerViewHolder.adapter, intValue, 1));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // With showHeader false the view type is ignored and every row uses item_sticker. With it
        // true, type 1 inflates item_emoji_header and any other type inflates item_sticker_full.
        // Each inflate passes false, so the row is not yet attached to the parent, which
        // RecyclerView requires.
        if (this.showHeader) {
            if (i == 1) {
                View inflate = ((LayoutInflater) this.inflater.getValue()).inflate(R.layout.item_emoji_header, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new ItemViewHolder(inflate);
            } else {
                View inflate2 = ((LayoutInflater) this.inflater.getValue()).inflate(R.layout.item_sticker_full, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "view");
                return new StickerViewHolder(this, inflate2);
            }
        } else {
            View inflate3 = ((LayoutInflater) this.inflater.getValue()).inflate(R.layout.item_sticker, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate3, "view");
            return new StickerViewHolder(this, inflate3);
        }
    }
}
