/*
 * Binds a list of ColorModel entries to RecyclerView cells inflated from item_color. Each cell's
 * ImageView is painted with its color, or with a "no color" background when the code is null, and
 * then gets a selected, black or unselected overlay. Taps go to ItemClickListener type 0, which
 * moves the selected flag within this same list, refreshes both changed rows and reports the model
 * and position through the Function2 listener. The LayoutInflater is built lazily on the first
 * onCreateViewHolder.
 */
package app.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.LazyProvider;
import app.model.ColorModel;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import textcap.addtextonphoto.picture.texteditor.R;

public final class ColorAdapter extends RecyclerView.Adapter<ColorViewHolder> {
    public final List<ColorModel> colors;
    public final Context context;
    public final Lazy inflater$delegate;
    public final Function2 listener;
    public int selectedPosition;

    public ColorAdapter(Context context, ArrayList<ColorModel> arrayList, Function2 binaryFunction) {
        Intrinsics.checkNotNullParameter(arrayList, "arrColors");
        this.context = context;
        this.colors = arrayList;
        this.listener = binaryFunction;
        this.inflater$delegate = LazyKt.lazy(new LazyProvider(16, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ColorViewHolder colorViewHolder, int i) {
        ColorViewHolder colorViewHolder2 = colorViewHolder;
        Intrinsics.checkNotNullParameter(colorViewHolder2, "holder");
        if (getItemCount() > 0) {
            // Recomputed on every bind: 0 when the first entry has a color code, else 1, so a
            // leading "none" entry moves the black overlay to row 1. The item count check above
            // ensures get(0) exists.
            this.selectedPosition = this.colors.get(0).getColorCode() != null ? 0 : 1;
            ColorModel colorModel = this.colors.get(i);
            Intrinsics.checkNotNullParameter(colorModel, "model");
            Number colorCode = colorModel.getColorCode();
            if (colorCode != null) {
                colorViewHolder2.colorView.setBackgroundColor(colorCode.intValue());
                colorCode.intValue();
            } else {
                colorViewHolder2.colorView.setBackgroundResource(R.drawable.bg_color_none);
            }
            // Overlay priority: a model flagged selected gets the selected overlay, the row at
            // selectedPosition gets the black one otherwise, and every other row gets the
            // unselected one.
            if (colorModel.isSelected()) {
                colorViewHolder2.colorView.setImageResource(R.drawable.bg_selected_color);
            } else if (colorViewHolder2.getAdapterPosition() == colorViewHolder2.adapter.selectedPosition) {
                colorViewHolder2.colorView.setImageResource(R.drawable.bg_black_color);
            } else {
                colorViewHolder2.colorView.setImageResource(R.drawable.bg_unselected_color);
            }
            // A new listener is set on each bind, so a recycled cell always acts on the model
            // bound to it most recently.
            colorViewHolder2.itemView.setOnClickListener(new ItemClickListener(colorModel, colorViewHolder2.adapter, colorViewHolder2, 0));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ((LayoutInflater) this.inflater$delegate.getValue()).inflate(R.layout.item_color, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new ColorViewHolder(this, inflate);
    }
}
