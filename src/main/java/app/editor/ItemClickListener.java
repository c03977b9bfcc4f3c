/*
 * One click handler for three lists, chosen by listenerType: ColorAdapter cells, TextColorAdapter
 * cells and AlbumAdapter cells. The untyped first and second fields hold a model and an adapter in
 * an order that differs by type, and each branch casts them back. The color branch moves the
 * selected flag itself. The text color branch either reports a locked premium tap or lets the
 * adapter select the position. The album branch only forwards the model and position to the
 * adapter's callback.
 */
package app.editor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ColorModel;
import app.model.ItemModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import selectphoto.AlbumAdapter;
import selectphoto.AlbumViewHolder;

import java.util.Iterator;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    // 0: color list item, 1: text color list item, otherwise album item
    public final int listenerType;
    public final RecyclerView.ViewHolder holder;
    /**
     * Type 0 or 1: the tapped ColorModel; any other type: the AlbumAdapter.
     */
    public final Object first;
    /**
     * Type 0: the ColorAdapter; type 1: the TextColorAdapter; any other type: the tapped
     * ItemModel.
     */
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // i serves as the index found by the search in type 0, and as a locked flag in type 1,
        // where 1 means locked.
        int i = 0;
        Object obj = this.holder;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (this.listenerType) {
            case 0:
                ColorModel colorModel = (ColorModel) obj2;
                Intrinsics.checkNotNullParameter(colorModel, "$model");
                ColorAdapter colorAdapter = (ColorAdapter) obj3;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                ColorViewHolder colorViewHolder = (ColorViewHolder) obj;
                Intrinsics.checkNotNullParameter(colorViewHolder, "this$1");
                // Tapping an already selected color does nothing. Otherwise the loop finds the
                // first selected entry, leaving i at -1 if there is none.
                if (!colorModel.isSelected()) {
                    List list = colorAdapter.colors;
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        } else if (((ColorModel) it.next()).isSelected()) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    // The previous selection is cleared first, so the tapped model ends up the
                    // only selected one if at most one was selected before. With none found, only
                    // the tapped row is refreshed.
                    if (i >= 0) {
                        ((ColorModel) list.get(i)).setSelected(false);
                        colorAdapter.notifyItemChanged(i);
                    }
                    colorModel.setSelected(true);
                    colorAdapter.notifyItemChanged(colorViewHolder.getAdapterPosition());
                    // The position is read at click time, so it reflects any moves since the cell
                    // was bound.
                    colorAdapter.listener.invoke(colorModel, colorViewHolder.getAdapterPosition());
                    return;
                }
                return;
            case 1:
                TextColorAdapter textColorAdapter = (TextColorAdapter) obj3;
                ColorModel colorModel2 = (ColorModel) obj2;
                TextColorViewHolder textColorViewHolder = (TextColorViewHolder) obj;
                int i2 = TextColorViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(textColorAdapter, "this$0");
                Intrinsics.checkNotNullParameter(colorModel2, "$model");
                Intrinsics.checkNotNullParameter(textColorViewHolder, "this$1");
                // A premium color counts as locked only while the adapter's premiumLocked is set.
                // A locked tap goes to onPremiumClick, if that is set, and never changes the
                // selection.
                if (colorModel2.isPremium() && textColorAdapter.premiumLocked) {
                    i = 1;
                }
                if (i != 0) {
                    Function1 editorCallback = textColorAdapter.onPremiumClick;
                    if (editorCallback != null) {
                        editorCallback.invoke(textColorViewHolder.getAdapterPosition());
                        return;
                    }
                    return;
                } else if (colorModel2.isSelected()) {
                    return;
                } else {
                    // An unlocked, unselected color: the adapter selects by position first, then
                    // onColorSelected receives the model and position.
                    textColorAdapter.selectPosition(textColorViewHolder.getAdapterPosition());
                    textColorAdapter.onColorSelected.invoke(colorModel2, textColorViewHolder.getAdapterPosition());
                    return;
                }
            default:
                AlbumAdapter albumAdapter = (AlbumAdapter) obj2;
                ItemModel itemModel = (ItemModel) obj3;
                AlbumViewHolder albumViewHolder = (AlbumViewHolder) obj;
                int i3 = AlbumViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(albumAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemModel, "$model");
                Intrinsics.checkNotNullParameter(albumViewHolder, "this$1");
                ((Function2) albumAdapter.callback).invoke(itemModel, Integer.valueOf(albumViewHolder.getAdapterPosition()));
                return;
        }
    }

    public ItemClickListener(Object obj, Object obj2, RecyclerView.ViewHolder viewHolder, int i) {
        this.listenerType = i;
        this.first = obj;
        this.second = obj2;
        this.holder = viewHolder;
    }

    /**
     * The text color form fixes the type at 1 and takes the adapter first, storing it in second.
     */
    public ItemClickListener(TextColorAdapter textColorAdapter, ColorModel colorModel, TextColorViewHolder textColorViewHolder) {
        this.listenerType = 1;
        this.second = textColorAdapter;
        this.first = colorModel;
        this.holder = textColorViewHolder;
    }
}
