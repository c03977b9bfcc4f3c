/*
 * Feeds a RecyclerView with rows of drawable thumbnails (borders, line art, stickers or
 * typography), chosen by an integer mode set when the adapter is built. The constructor stores the
 * mode first. It then fills one lazily held ArrayList with drawable resource ids in the order they
 * will appear. getItemCount, onCreateViewHolder and onBindViewHolder all branch on that same mode
 * field to read the list, pick an item layout and pick a holder class. Each bind shows the
 * drawable and gives the row a new EmojiClickListener built from the holder's adapter, the row's
 * resource id and a per-mode code. The full flag swaps every item layout for its "_full" variant
 * without changing the data.
 */
package app.editor;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.banner.LazyProvider;
import kotlin.jvm.functions.Function1;
import app.ui.util.ImageLoaderKt;
import textcap.addtextonphoto.picture.texteditor.R;

/**
 * Holders are typed as the base RecyclerView.ViewHolder because each mode creates a different
 * holder class; onBindViewHolder recovers the concrete class by casting on the same mode.
 */
public final class DecorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0 = borders, 1 = lines, 2 = stickers, 3 = typography
    public int mode;
    public final Context context;
    /**
     * When true, onCreateViewHolder inflates the "_full" layout of the current mode instead of the
     * compact one; the three-argument constructor always passes false.
     */
    public final boolean full;
    public final Function1 callback;
    /**
     * Lazily produces the inflater used by onCreateViewHolder; getInflater casts its value to
     * LayoutInflater, so the provider must yield one or the first inflation throws
     * ClassCastException.
     */
    public final Lazy inflater;
    /**
     * Holds the ordered list of drawable resource ids as boxed Integers; every reader casts the
     * lazy value to ArrayList and unboxes entries through Number.
     */
    public final Lazy items;

    /**
     * Primary constructor. Each branch assigns every final field itself, because Java requires
     * finals to be definitely assigned on every path through the switch. Calling items.getValue()
     * inside the constructor creates the list right away, so it is complete before the
     * RecyclerView first asks for a count.
     */
    public DecorAdapter(Context context, boolean full, Function1 editorCallback, int i) {
        // This must stay ahead of the switch: the case 3 and default branches call buildItems,
        // which reads this.mode; assigned later, mode would still be 0 there and every such
        // adapter would load borders.
        this.mode = i;
        switch (i) {
            case 1:
                this.context = context;
                this.full = full;
                this.callback = editorCallback;
                // The number given to LazyProvider differs per mode (19 here, then 20, 22 and 15
                // in the other branches) and is passed on together with this adapter.
                this.inflater = LazyKt.lazy(new LazyProvider(19, this));
                this.items = LazyKt.lazy(ArrayListFactory.INSTANCE);
                // Forcing the lazy value here yields the list instance the adapter keeps; the ids
                // below are appended to that same instance, so later reads of items see them.
                ArrayList lineTarget = (ArrayList) this.items.getValue();
                // The ids are gathered here and moved in with one addAll, giving the target list
                // 63 line drawables in exactly this order. This is the on-screen order and it is
                // not numeric: lines_2, lines_8 and lines_10 come first, and lines_1 and lines_3
                // sit in the middle.
                ArrayList lines = new ArrayList();
                lines.add(Integer.valueOf(R.drawable.lines_2));
                lines.add(Integer.valueOf(R.drawable.lines_8));
                lines.add(Integer.valueOf(R.drawable.lines_10));
                lines.add(Integer.valueOf(R.drawable.lines_4));
                lines.add(Integer.valueOf(R.drawable.lines_5));
                lines.add(Integer.valueOf(R.drawable.lines_6));
                lines.add(Integer.valueOf(R.drawable.lines_7));
                lines.add(Integer.valueOf(R.drawable.lines_9));
                lines.add(Integer.valueOf(R.drawable.lines_11));
                lines.add(Integer.valueOf(R.drawable.lines_12));
                lines.add(Integer.valueOf(R.drawable.lines_13));
                lines.add(Integer.valueOf(R.drawable.lines_14));
                lines.add(Integer.valueOf(R.drawable.lines_15));
                lines.add(Integer.valueOf(R.drawable.lines_16));
                lines.add(Integer.valueOf(R.drawable.lines_17));
                lines.add(Integer.valueOf(R.drawable.lines_1));
                lines.add(Integer.valueOf(R.drawable.lines_3));
                lines.add(Integer.valueOf(R.drawable.lines_18));
                lines.add(Integer.valueOf(R.drawable.lines_19));
                lines.add(Integer.valueOf(R.drawable.lines_20));
                lines.add(Integer.valueOf(R.drawable.lines_21));
                lines.add(Integer.valueOf(R.drawable.lines_22));
                lines.add(Integer.valueOf(R.drawable.lines_23));
                lines.add(Integer.valueOf(R.drawable.lines_24));
                lines.add(Integer.valueOf(R.drawable.lines_25));
                lines.add(Integer.valueOf(R.drawable.lines_26));
                lines.add(Integer.valueOf(R.drawable.lines_27));
                lines.add(Integer.valueOf(R.drawable.lines_28));
                lines.add(Integer.valueOf(R.drawable.lines_29));
                lines.add(Integer.valueOf(R.drawable.lines_30));
                lines.add(Integer.valueOf(R.drawable.lines_31));
                lines.add(Integer.valueOf(R.drawable.lines_32));
                lines.add(Integer.valueOf(R.drawable.lines_33));
                lines.add(Integer.valueOf(R.drawable.lines_34));
                lines.add(Integer.valueOf(R.drawable.lines_35));
                lines.add(Integer.valueOf(R.drawable.lines_36));
                lines.add(Integer.valueOf(R.drawable.lines_37));
                lines.add(Integer.valueOf(R.drawable.lines_38));
                lines.add(Integer.valueOf(R.drawable.lines_39));
                lines.add(Integer.valueOf(R.drawable.lines_41));
                lines.add(Integer.valueOf(R.drawable.lines_43));
                lines.add(Integer.valueOf(R.drawable.lines_44));
                lines.add(Integer.valueOf(R.drawable.lines_45));
                lines.add(Integer.valueOf(R.drawable.lines_46));
                lines.add(Integer.valueOf(R.drawable.lines_47));
                lines.add(Integer.valueOf(R.drawable.lines_48));
                lines.add(Integer.valueOf(R.drawable.lines_49));
                lines.add(Integer.valueOf(R.drawable.lines_50));
                lines.add(Integer.valueOf(R.drawable.lines_51));
                lines.add(Integer.valueOf(R.drawable.lines_52));
                lines.add(Integer.valueOf(R.drawable.lines_53));
                lines.add(Integer.valueOf(R.drawable.lines_54));
                lines.add(Integer.valueOf(R.drawable.lines_55));
                lines.add(Integer.valueOf(R.drawable.lines_56));
                lines.add(Integer.valueOf(R.drawable.lines_57));
                lines.add(Integer.valueOf(R.drawable.lines_58));
                lines.add(Integer.valueOf(R.drawable.lines_59));
                lines.add(Integer.valueOf(R.drawable.lines_60));
                lines.add(Integer.valueOf(R.drawable.lines_61));
                lines.add(Integer.valueOf(R.drawable.lines_62));
                lines.add(Integer.valueOf(R.drawable.lines_63));
                lines.add(Integer.valueOf(R.drawable.lines_64));
                lines.add(Integer.valueOf(R.drawable.lines_65));
                // After this, getItemCount reports 63 for a line adapter; the return skips every
                // other branch's setup.
                lineTarget.addAll(lines);
                return;
            // Sticker mode follows the same pattern as lines, with a different inflater provider
            // number and its own id list.
            case 2:
                this.context = context;
                this.full = full;
                this.callback = editorCallback;
                this.inflater = LazyKt.lazy(new LazyProvider(20, this));
                this.items = LazyKt.lazy(ArrayListFactory.INSTANCE);
                // Forced here for the same reason as in the line branch: the sticker ids are
                // appended to this instance.
                ArrayList stickerTarget = (ArrayList) this.items.getValue();
                // The list mixes sticker_ and emoji_ drawables in the listed order, which is the
                // order the grid shows them.
                ArrayList stickers = new ArrayList();
                stickers.add(Integer.valueOf(R.drawable.sticker_1));
                stickers.add(Integer.valueOf(R.drawable.sticker_2));
                stickers.add(Integer.valueOf(R.drawable.sticker_3));
                stickers.add(Integer.valueOf(R.drawable.sticker_4));
                stickers.add(Integer.valueOf(R.drawable.sticker_5));
                stickers.add(Integer.valueOf(R.drawable.sticker_6));
                stickers.add(Integer.valueOf(R.drawable.sticker_7));
                stickers.add(Integer.valueOf(R.drawable.sticker_8));
                stickers.add(Integer.valueOf(R.drawable.sticker_9));
                stickers.add(Integer.valueOf(R.drawable.sticker_10));
                stickers.add(Integer.valueOf(R.drawable.sticker_11));
                stickers.add(Integer.valueOf(R.drawable.sticker_101));
                stickers.add(Integer.valueOf(R.drawable.sticker_12));
                stickers.add(Integer.valueOf(R.drawable.sticker_13));
                stickers.add(Integer.valueOf(R.drawable.sticker_99));
                stickers.add(Integer.valueOf(R.drawable.sticker_100));
                stickers.add(Integer.valueOf(R.drawable.sticker_14));
                stickers.add(Integer.valueOf(R.drawable.sticker_15));
                stickers.add(Integer.valueOf(R.drawable.sticker_16));
                stickers.add(Integer.valueOf(R.drawable.sticker_17));
                stickers.add(Integer.valueOf(R.drawable.sticker_18));
                stickers.add(Integer.valueOf(R.drawable.sticker_19));
                stickers.add(Integer.valueOf(R.drawable.sticker_20));
                stickers.add(Integer.valueOf(R.drawable.sticker_21));
                stickers.add(Integer.valueOf(R.drawable.sticker_22));
                stickers.add(Integer.valueOf(R.drawable.sticker_23));
                stickers.add(Integer.valueOf(R.drawable.sticker_24));
                stickers.add(Integer.valueOf(R.drawable.sticker_25));
                stickers.add(Integer.valueOf(R.drawable.sticker_26));
                stickers.add(Integer.valueOf(R.drawable.sticker_27));
                stickers.add(Integer.valueOf(R.drawable.sticker_28));
                stickers.add(Integer.valueOf(R.drawable.sticker_29));
                stickers.add(Integer.valueOf(R.drawable.sticker_30));
                stickers.add(Integer.valueOf(R.drawable.sticker_31));
                stickers.add(Integer.valueOf(R.drawable.sticker_32));
                stickers.add(Integer.valueOf(R.drawable.sticker_33));
                stickers.add(Integer.valueOf(R.drawable.sticker_34));
                stickers.add(Integer.valueOf(R.drawable.sticker_35));
                stickers.add(Integer.valueOf(R.drawable.sticker_36));
                stickers.add(Integer.valueOf(R.drawable.sticker_37));
                stickers.add(Integer.valueOf(R.drawable.sticker_38));
                stickers.add(Integer.valueOf(R.drawable.sticker_39));
                stickers.add(Integer.valueOf(R.drawable.sticker_40));
                stickers.add(Integer.valueOf(R.drawable.sticker_41));
                stickers.add(Integer.valueOf(R.drawable.sticker_42));
                stickers.add(Integer.valueOf(R.drawable.sticker_43));
                stickers.add(Integer.valueOf(R.drawable.sticker_44));
                stickers.add(Integer.valueOf(R.drawable.sticker_45));
                stickers.add(Integer.valueOf(R.drawable.sticker_46));
                stickers.add(Integer.valueOf(R.drawable.sticker_47));
                stickers.add(Integer.valueOf(R.drawable.sticker_48));
                stickers.add(Integer.valueOf(R.drawable.sticker_49));
                stickers.add(Integer.valueOf(R.drawable.sticker_50));
                stickers.add(Integer.valueOf(R.drawable.sticker_102));
                stickers.add(Integer.valueOf(R.drawable.sticker_103));
                stickers.add(Integer.valueOf(R.drawable.sticker_104));
                stickers.add(Integer.valueOf(R.drawable.sticker_105));
                stickers.add(Integer.valueOf(R.drawable.sticker_106));
                stickers.add(Integer.valueOf(R.drawable.sticker_108));
                stickers.add(Integer.valueOf(R.drawable.sticker_109));
                stickers.add(Integer.valueOf(R.drawable.sticker_111));
                stickers.add(Integer.valueOf(R.drawable.sticker_112));
                stickers.add(Integer.valueOf(R.drawable.sticker_114));
                stickers.add(Integer.valueOf(R.drawable.sticker_115));
                stickers.add(Integer.valueOf(R.drawable.sticker_117));
                stickers.add(Integer.valueOf(R.drawable.sticker_119));
                stickers.add(Integer.valueOf(R.drawable.sticker_120));
                stickers.add(Integer.valueOf(R.drawable.sticker_121));
                stickers.add(Integer.valueOf(R.drawable.sticker_122));
                stickers.add(Integer.valueOf(R.drawable.sticker_124));
                stickers.add(Integer.valueOf(R.drawable.sticker_125));
                stickers.add(Integer.valueOf(R.drawable.sticker_51));
                stickers.add(Integer.valueOf(R.drawable.sticker_96));
                stickers.add(Integer.valueOf(R.drawable.sticker_97));
                stickers.add(Integer.valueOf(R.drawable.sticker_98));
                stickers.add(Integer.valueOf(R.drawable.sticker_52));
                stickers.add(Integer.valueOf(R.drawable.sticker_53));
                stickers.add(Integer.valueOf(R.drawable.sticker_54));
                stickers.add(Integer.valueOf(R.drawable.sticker_55));
                stickers.add(Integer.valueOf(R.drawable.sticker_56));
                stickers.add(Integer.valueOf(R.drawable.sticker_57));
                stickers.add(Integer.valueOf(R.drawable.sticker_58));
                stickers.add(Integer.valueOf(R.drawable.sticker_59));
                stickers.add(Integer.valueOf(R.drawable.sticker_60));
                stickers.add(Integer.valueOf(R.drawable.sticker_61));
                stickers.add(Integer.valueOf(R.drawable.sticker_62));
                stickers.add(Integer.valueOf(R.drawable.sticker_63));
                stickers.add(Integer.valueOf(R.drawable.sticker_64));
                stickers.add(Integer.valueOf(R.drawable.sticker_65));
                stickers.add(Integer.valueOf(R.drawable.sticker_66));
                stickers.add(Integer.valueOf(R.drawable.sticker_67));
                stickers.add(Integer.valueOf(R.drawable.sticker_68));
                stickers.add(Integer.valueOf(R.drawable.sticker_69));
                stickers.add(Integer.valueOf(R.drawable.sticker_70));
                stickers.add(Integer.valueOf(R.drawable.sticker_71));
                stickers.add(Integer.valueOf(R.drawable.sticker_72));
                stickers.add(Integer.valueOf(R.drawable.sticker_73));
                stickers.add(Integer.valueOf(R.drawable.sticker_74));
                stickers.add(Integer.valueOf(R.drawable.sticker_75));
                stickers.add(Integer.valueOf(R.drawable.sticker_76));
                stickers.add(Integer.valueOf(R.drawable.sticker_77));
                stickers.add(Integer.valueOf(R.drawable.sticker_78));
                stickers.add(Integer.valueOf(R.drawable.sticker_79));
                stickers.add(Integer.valueOf(R.drawable.sticker_80));
                stickers.add(Integer.valueOf(R.drawable.sticker_81));
                stickers.add(Integer.valueOf(R.drawable.sticker_82));
                stickers.add(Integer.valueOf(R.drawable.sticker_83));
                stickers.add(Integer.valueOf(R.drawable.sticker_84));
                stickers.add(Integer.valueOf(R.drawable.sticker_85));
                stickers.add(Integer.valueOf(R.drawable.sticker_86));
                stickers.add(Integer.valueOf(R.drawable.sticker_87));
                stickers.add(Integer.valueOf(R.drawable.sticker_88));
                stickers.add(Integer.valueOf(R.drawable.sticker_89));
                stickers.add(Integer.valueOf(R.drawable.sticker_90));
                stickers.add(Integer.valueOf(R.drawable.sticker_91));
                stickers.add(Integer.valueOf(R.drawable.sticker_92));
                stickers.add(Integer.valueOf(R.drawable.sticker_93));
                stickers.add(Integer.valueOf(R.drawable.sticker_94));
                stickers.add(Integer.valueOf(R.drawable.emoji_104));
                stickers.add(Integer.valueOf(R.drawable.emoji_105));
                stickers.add(Integer.valueOf(R.drawable.emoji_106));
                stickers.add(Integer.valueOf(R.drawable.emoji_107));
                stickers.add(Integer.valueOf(R.drawable.emoji_108));
                stickers.add(Integer.valueOf(R.drawable.emoji_109));
                stickers.add(Integer.valueOf(R.drawable.emoji_110));
                stickers.add(Integer.valueOf(R.drawable.emoji_111));
                stickers.add(Integer.valueOf(R.drawable.emoji_137));
                stickers.add(Integer.valueOf(R.drawable.emoji_138));
                stickers.add(Integer.valueOf(R.drawable.emoji_139));
                stickers.add(Integer.valueOf(R.drawable.emoji_140));
                stickers.add(Integer.valueOf(R.drawable.emoji_141));
                stickers.add(Integer.valueOf(R.drawable.emoji_142));
                stickers.add(Integer.valueOf(R.drawable.emoji_143));
                stickers.add(Integer.valueOf(R.drawable.emoji_144));
                stickers.add(Integer.valueOf(R.drawable.emoji_145));
                stickers.add(Integer.valueOf(R.drawable.emoji_146));
                stickers.add(Integer.valueOf(R.drawable.emoji_147));
                stickers.add(Integer.valueOf(R.drawable.emoji_148));
                stickers.add(Integer.valueOf(R.drawable.emoji_149));
                stickers.add(Integer.valueOf(R.drawable.emoji_150));
                stickers.add(Integer.valueOf(R.drawable.emoji_151));
                stickers.add(Integer.valueOf(R.drawable.emoji_152));
                stickers.add(Integer.valueOf(R.drawable.emoji_153));
                stickers.add(Integer.valueOf(R.drawable.emoji_154));
                stickers.add(Integer.valueOf(R.drawable.emoji_155));
                stickers.add(Integer.valueOf(R.drawable.emoji_156));
                stickers.add(Integer.valueOf(R.drawable.emoji_157));
                stickers.add(Integer.valueOf(R.drawable.emoji_158));
                stickers.add(Integer.valueOf(R.drawable.emoji_159));
                stickers.add(Integer.valueOf(R.drawable.emoji_160));
                stickers.add(Integer.valueOf(R.drawable.emoji_161));
                stickers.add(Integer.valueOf(R.drawable.emoji_162));
                stickers.add(Integer.valueOf(R.drawable.emoji_163));
                stickers.add(Integer.valueOf(R.drawable.emoji_164));
                stickers.add(Integer.valueOf(R.drawable.emoji_165));
                stickers.add(Integer.valueOf(R.drawable.emoji_166));
                stickers.add(Integer.valueOf(R.drawable.emoji_167));
                stickers.add(Integer.valueOf(R.drawable.emoji_168));
                stickers.add(Integer.valueOf(R.drawable.emoji_185));
                stickers.add(Integer.valueOf(R.drawable.emoji_186));
                // 160 ids land in the list, so positions 0 to 159 are valid in onBindViewHolder
                // for a sticker adapter.
                stickerTarget.addAll(stickers);
                return;
            // Typography mode: buildItems sees mode 3, falls into its default branch and returns
            // the 49 typography ids.
            case 3:
                this.context = context;
                this.full = full;
                this.callback = editorCallback;
                this.inflater = LazyKt.lazy(new LazyProvider(22, this));
                this.items = LazyKt.lazy(ArrayListFactory.INSTANCE);
                ((ArrayList) this.items.getValue()).addAll(buildItems());
                return;
            // Any i other than 1, 2 or 3 lands here, not only 0. buildItems returns borders only
            // when i is 0. For example, i = 5 gives mode 5, and both buildItems and
            // onCreateViewHolder take their default branches, so the adapter shows typography
            // items in typography holders.
            default:
                this.context = context;
                this.full = full;
                this.callback = editorCallback;
                this.inflater = LazyKt.lazy(new LazyProvider(15, this));
                this.items = LazyKt.lazy(ArrayListFactory.INSTANCE);
                ((ArrayList) this.items.getValue()).addAll(buildItems());
                return;
        }
    }

    /**
     * Convenience constructor with full fixed to false. It clamps the mode: 1, 2 and 3 pass
     * through and every other value, negatives included, becomes 0. So i = 7 gives a border
     * adapter here, while the primary constructor given 7 would show typography.
     */
    public DecorAdapter(Context context, Function1 multiLambda, int i) {
        // The nested conditional is evaluated before delegation, so the primary constructor never
        // receives a value outside 0 to 3 from this path.
        this(context, false, multiLambda, i == 1 ? 1 : i == 2 ? 2 : i == 3 ? 3 : 0);
    }

    /**
     * Resolves the lazy inflater on first use; the first onCreateViewHolder call pays the creation
     * cost and later calls reuse the same instance.
     */
    public final LayoutInflater getInflater() {
        return (LayoutInflater) this.inflater.getValue();
    }

    // Borders for mode 0, typography for every other mode
    public final ArrayList buildItems() {
        // Returns a fresh list on each call; the constructor copies its elements into items with
        // addAll, so the returned list is not kept. Only mode 0 is matched here; every other mode,
        // including 1 and 2, gets typography, but the constructor calls this method only for modes
        // other than 1 and 2.
        switch (this.mode) {
            case 0:
                // 40 border ids in display order, starting with border_21 and border_28 rather
                // than border_1.
                ArrayList borders = new ArrayList();
                borders.add(Integer.valueOf(R.drawable.border_21));
                borders.add(Integer.valueOf(R.drawable.border_28));
                borders.add(Integer.valueOf(R.drawable.border_26));
                borders.add(Integer.valueOf(R.drawable.border_40));
                borders.add(Integer.valueOf(R.drawable.border_29));
                borders.add(Integer.valueOf(R.drawable.border_31));
                borders.add(Integer.valueOf(R.drawable.border_22));
                borders.add(Integer.valueOf(R.drawable.border_39));
                borders.add(Integer.valueOf(R.drawable.border_34));
                borders.add(Integer.valueOf(R.drawable.border_30));
                borders.add(Integer.valueOf(R.drawable.border_38));
                borders.add(Integer.valueOf(R.drawable.border_36));
                borders.add(Integer.valueOf(R.drawable.border_41));
                borders.add(Integer.valueOf(R.drawable.border_42));
                borders.add(Integer.valueOf(R.drawable.border_43));
                borders.add(Integer.valueOf(R.drawable.border_27));
                borders.add(Integer.valueOf(R.drawable.border_24));
                borders.add(Integer.valueOf(R.drawable.border_23));
                borders.add(Integer.valueOf(R.drawable.border_25));
                borders.add(Integer.valueOf(R.drawable.border_32));
                borders.add(Integer.valueOf(R.drawable.border_33));
                borders.add(Integer.valueOf(R.drawable.border_1));
                borders.add(Integer.valueOf(R.drawable.border_2));
                borders.add(Integer.valueOf(R.drawable.border_3));
                borders.add(Integer.valueOf(R.drawable.border_4));
                borders.add(Integer.valueOf(R.drawable.border_5));
                borders.add(Integer.valueOf(R.drawable.border_6));
                borders.add(Integer.valueOf(R.drawable.border_7));
                borders.add(Integer.valueOf(R.drawable.border_8));
                borders.add(Integer.valueOf(R.drawable.border_9));
                borders.add(Integer.valueOf(R.drawable.border_10));
                borders.add(Integer.valueOf(R.drawable.border_11));
                borders.add(Integer.valueOf(R.drawable.border_12));
                borders.add(Integer.valueOf(R.drawable.border_13));
                borders.add(Integer.valueOf(R.drawable.border_15));
                borders.add(Integer.valueOf(R.drawable.border_16));
                borders.add(Integer.valueOf(R.drawable.border_17));
                borders.add(Integer.valueOf(R.drawable.border_18));
                borders.add(Integer.valueOf(R.drawable.border_19));
                borders.add(Integer.valueOf(R.drawable.border_20));
                // For mode 0, getItemCount will report 40.
                return borders;
            default:
                // 49 typography ids; typo_53 and typo_54 are placed between typo_39 and typo_40,
                // so list order is not numeric.
                ArrayList typos = new ArrayList();
                typos.add(Integer.valueOf(R.drawable.typo_1));
                typos.add(Integer.valueOf(R.drawable.typo_2));
                typos.add(Integer.valueOf(R.drawable.typo_3));
                typos.add(Integer.valueOf(R.drawable.typo_4));
                typos.add(Integer.valueOf(R.drawable.typo_5));
                typos.add(Integer.valueOf(R.drawable.typo_6));
                typos.add(Integer.valueOf(R.drawable.typo_7));
                typos.add(Integer.valueOf(R.drawable.typo_8));
                typos.add(Integer.valueOf(R.drawable.typo_9));
                typos.add(Integer.valueOf(R.drawable.typo_10));
                typos.add(Integer.valueOf(R.drawable.typo_11));
                typos.add(Integer.valueOf(R.drawable.typo_13));
                typos.add(Integer.valueOf(R.drawable.typo_14));
                typos.add(Integer.valueOf(R.drawable.typo_15));
                typos.add(Integer.valueOf(R.drawable.typo_16));
                typos.add(Integer.valueOf(R.drawable.typo_17));
                typos.add(Integer.valueOf(R.drawable.typo_18));
                typos.add(Integer.valueOf(R.drawable.typo_19));
                typos.add(Integer.valueOf(R.drawable.typo_20));
                typos.add(Integer.valueOf(R.drawable.typo_21));
                typos.add(Integer.valueOf(R.drawable.typo_22));
                typos.add(Integer.valueOf(R.drawable.typo_23));
                typos.add(Integer.valueOf(R.drawable.typo_24));
                typos.add(Integer.valueOf(R.drawable.typo_25));
                typos.add(Integer.valueOf(R.drawable.typo_26));
                typos.add(Integer.valueOf(R.drawable.typo_28));
                typos.add(Integer.valueOf(R.drawable.typo_30));
                typos.add(Integer.valueOf(R.drawable.typo_32));
                typos.add(Integer.valueOf(R.drawable.typo_33));
                typos.add(Integer.valueOf(R.drawable.typo_34));
                typos.add(Integer.valueOf(R.drawable.typo_35));
                typos.add(Integer.valueOf(R.drawable.typo_36));
                typos.add(Integer.valueOf(R.drawable.typo_37));
                typos.add(Integer.valueOf(R.drawable.typo_38));
                typos.add(Integer.valueOf(R.drawable.typo_39));
                typos.add(Integer.valueOf(R.drawable.typo_53));
                typos.add(Integer.valueOf(R.drawable.typo_54));
                typos.add(Integer.valueOf(R.drawable.typo_40));
                typos.add(Integer.valueOf(R.drawable.typo_41));
                typos.add(Integer.valueOf(R.drawable.typo_42));
                typos.add(Integer.valueOf(R.drawable.typo_43));
                typos.add(Integer.valueOf(R.drawable.typo_44));
                typos.add(Integer.valueOf(R.drawable.typo_45));
                typos.add(Integer.valueOf(R.drawable.typo_46));
                typos.add(Integer.valueOf(R.drawable.typo_47));
                typos.add(Integer.valueOf(R.drawable.typo_48));
                typos.add(Integer.valueOf(R.drawable.typo_49));
                typos.add(Integer.valueOf(R.drawable.typo_50));
                typos.add(Integer.valueOf(R.drawable.typo_51));
                return typos;
        }
    }

    /**
     * All four branches return the same list size, so the mode switch does not change the result.
     * An empty list yields 0, and the RecyclerView then requests no bindings.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items.getValue()).size();
            case 1:
                return ((ArrayList) this.items.getValue()).size();
            case 2:
                return ((ArrayList) this.items.getValue()).size();
            default:
                return ((ArrayList) this.items.getValue()).size();
        }
    }

    /**
     * Precondition: the holder must come from onCreateViewHolder under the same mode value,
     * because each branch casts it to that mode's holder class. mode is a public, mutable field,
     * so changing it after holders exist makes these casts throw ClassCastException. Position i
     * must lie within 0 to size-1, or ArrayList.get throws IndexOutOfBoundsException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                // Cast to the holder class that onCreateViewHolder builds for mode 0.
                BorderHolder borderHolder = (BorderHolder) holder;
                // This guard skips binding only when the list is empty; it does not range-check i.
                if (getItemCount() > 0) {
                    Object borderItem = ((ArrayList) this.items.getValue()).get(i);
                    // Entries are boxed Integers; unboxing through Number gives the drawable
                    // resource id, so position 0 of a border adapter binds R.drawable.border_21.
                    int borderRes = ((Number) borderItem).intValue();
                    borderHolder.imageView.setImageResource(borderRes);
                    // The listener captures this row's id plus code 0. Every bind installs a new
                    // listener that replaces the old one, so a recycled view always reports the
                    // drawable it now shows.
                    borderHolder.itemView.setOnClickListener(new EmojiClickListener(borderHolder.adapter, borderRes, 0));
                    return;
                }
                return;
            case 1:
                // Cast to the holder class created for mode 1; its image view field is lineView.
                LineViewHolder lineViewHolder = (LineViewHolder) holder;
                if (getItemCount() > 0) {
                    Object lineItem = ((ArrayList) this.items.getValue()).get(i);
                    int lineRes = ((Number) lineItem).intValue();
                    lineViewHolder.lineView.setImageResource(lineRes);
                    lineViewHolder.itemView.setOnClickListener(new EmojiClickListener(lineViewHolder.adapter, lineRes, 2));
                    return;
                }
                return;
            case 2:
                // Cast to the holder class created for mode 2.
                StickerHolder stickerHolder = (StickerHolder) holder;
                if (getItemCount() > 0) {
                    Object stickerItem = ((ArrayList) this.items.getValue()).get(i);
                    int stickerRes = ((Number) stickerItem).intValue();
                    // Stickers load through ImageLoaderKt.loadImage rather than setImageResource;
                    // only the target view and the resource id vary per row, and the other
                    // arguments are fixed.
                    ImageLoaderKt.loadImage(stickerHolder.imageView, stickerRes, 0, false, null, null, false, false, null, 510);
                    // Sticker rows send code 3 along with their resource id.
                    stickerHolder.itemView.setOnClickListener(new EmojiClickListener(stickerHolder.adapter, stickerRes, 3));
                    return;
                }
                return;
            default:
                // The default branch covers mode 3 and any other value the primary constructor
                // accepted, matching the TypoViewHolder that onCreateViewHolder builds for those
                // modes.
                TypoViewHolder typoViewHolder = (TypoViewHolder) holder;
                if (getItemCount() > 0) {
                    Object typoItem = ((ArrayList) this.items.getValue()).get(i);
                    int typoRes = ((Number) typoItem).intValue();
                    typoViewHolder.typoView.setImageResource(typoRes);
                    // Typography rows send code 4.
                    typoViewHolder.itemView.setOnClickListener(new EmojiClickListener(typoViewHolder.adapter, typoRes, 4));
                    return;
                }
                return;
        }
    }

    /**
     * The viewType argument i is ignored: every row in one adapter uses the holder class picked by
     * mode, so all rows share one layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        switch (this.mode) {
            case 0:
                if (this.full) {
                    // Inflating with the parent but attachToRoot false gives the root view
                    // LayoutParams from the RecyclerView and leaves attaching the view to the
                    // RecyclerView, which expects item views that are not yet attached.
                    view = getInflater().inflate(R.layout.item_border_full, viewGroup, false);
                } else {
                    view = getInflater().inflate(R.layout.item_border, viewGroup, false);
                }
                // The holder receives this adapter, which onBindViewHolder later reads back as
                // holder.adapter when building the click listener.
                return new BorderHolder(this, view);
            case 1:
                if (this.full) {
                    view = getInflater().inflate(R.layout.item_line_full, viewGroup, false);
                } else {
                    view = getInflater().inflate(R.layout.item_line, viewGroup, false);
                }
                // Line holders expose lineView, which onBindViewHolder fills with
                // setImageResource.
                return new LineViewHolder(this, view);
            case 2:
                if (this.full) {
                    view = getInflater().inflate(R.layout.item_sticker_full, viewGroup, false);
                } else {
                    view = getInflater().inflate(R.layout.item_sticker, viewGroup, false);
                }
                // Sticker holders are filled through ImageLoaderKt rather than directly.
                return new StickerHolder(this, view);
            default:
                if (this.full) {
                    view = getInflater().inflate(R.layout.item_typography_full, viewGroup, false);
                } else {
                    view = getInflater().inflate(R.layout.item_typography, viewGroup, false);
                }
                // Reached for mode 3 and any out-of-range mode, which keeps the holder class
                // aligned with the TypoViewHolder cast in onBindViewHolder's default branch.
                return new TypoViewHolder(this, view);
        }
    }
}
