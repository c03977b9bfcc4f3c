/*
 * Handles a long press on a photo row. Outside selection mode it turns the mode on with this photo
 * selected and redraws all rows, so each shows its icon. Inside selection mode it only flips this
 * photo's selection and redraws its row. In both cases the adapter's long-click callback then
 * receives the model.
 */
package savedphoto;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.model.PhotoLayerModel;

public final class PhotoLongClickListener implements View.OnLongClickListener {
    public final PhotoAdapter adapter;
    public final PhotoLayerModel model;
    public final PhotoViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        PhotoAdapter $this$run = this.adapter;
        Intrinsics.checkNotNullParameter($this$run, "this$0");
        PhotoLayerModel $model = this.model;
        Intrinsics.checkNotNullParameter($model, "$model");
        PhotoViewHolder $holder = this.holder;
        Intrinsics.checkNotNullParameter($holder, "this$1");
        if ($this$run.selectionMode) {
            $model.setSelected(!$model.isSelected());
            // getAdapterPosition is read now rather than at bind time, so earlier removals don't
            // point it at the wrong row.
            $this$run.notifyItemChanged($holder.getAdapterPosition());
        } else {
            $model.setSelected(true);
            $this$run.selectionMode = !$this$run.selectionMode;
            $this$run.notifyDataSetChanged();
        }
        $this$run.onItemLongClick.invoke($model);
        return true;
    }

    public PhotoLongClickListener(PhotoAdapter adapter, PhotoLayerModel model, PhotoViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }
}
