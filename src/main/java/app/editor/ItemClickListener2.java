/*
 * Click handler for a filter item that moves the selection mark to the clicked effect and reports
 * it. It returns at once if the effect is already selected. Otherwise it clears the first selected
 * entry in the adapter's items, marks this one, refreshes both rows, and invokes the adapter's
 * columnsLazy Function2 with model and the holder's adapter position.
 */
package app.editor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.EffectModel;
import app.selectphoto.PhotoAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemClickListener2 implements View.OnClickListener {
    public final EffectModel item;
    public final PhotoAdapter adapter;
    public final FilterViewHolder holder;
    public final EffectModel model;

    public ItemClickListener2(EffectModel effectModel, PhotoAdapter photoAdapter, FilterViewHolder filterViewHolder, EffectModel effectModel2) {
        this.item = effectModel;
        this.adapter = photoAdapter;
        this.holder = filterViewHolder;
        this.model = effectModel2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EffectModel effectModel = this.item;
        Intrinsics.checkNotNullParameter(effectModel, "$this_with");
        PhotoAdapter photoAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(photoAdapter, "this$0");
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        EffectModel effectModel2 = this.model;
        Intrinsics.checkNotNullParameter(effectModel2, "$model");
        // Re-clicking the current effect does nothing, so the callback is not fired twice for the
        // same choice.
        if (effectModel.isSelected()) {
            return;
        }
        // The items field must hold an ArrayList here or the cast throws.
        ArrayList effects = (ArrayList) photoAdapter.items;
        Iterator it = effects.iterator();
        // Scans for the first selected entry; i ends as its index, or -1 when none is marked. For
        // [A, B*, C], i becomes 1, so B is cleared and row 1 is redrawn.
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (((EffectModel) it.next()).isSelected()) {
                    break;
                } else {
                    i++;
                }
            } else {
                i = -1;
                break;
            }
        }
        if (i >= 0) {
            ((EffectModel) effects.get(i)).setSelected(false);
            photoAdapter.notifyItemChanged(i);
        }
        // item receives the selected flag while model is what the callback gets; the two come in
        // as separate constructor arguments.
        effectModel.setSelected(true);
        photoAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
        ((Function2) photoAdapter.columnsLazy).invoke(effectModel2, viewHolder.getAdapterPosition());
    }
}
