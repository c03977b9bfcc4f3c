/*
 * Shows a list that mixes date-header entries and photo entries, choosing each row's type from
 * isHeader. Inflater, date pattern, placeholderColor and imageSize are lazy values computed on
 * first use; the view holders read them through their adapter field. The selectionMode flag is
 * turned on by PhotoLongClickListener and read by SavedPhotoCallback, and it makes photo rows show
 * a selected or unselected icon. Taps and long presses pass the row's model to the two callbacks
 * given by the activity.
 */
package savedphoto;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.ui.base.BaseActivity;

import app.ads.TimestampFormatter;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

import app.model.PhotoLayerModel;

import textcap.addtextonphoto.picture.texteditor.R;

import app.ui.util.ImageLoaderKt;
import app.ui.util.ViewExtensionsKt;

public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final AppCompatActivity activity;
    public final Lazy layoutInflater$delegate;
    public final Lazy dateFormatPattern$delegate;
    public boolean selectionMode;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Lazy placeholderColor$delegate;
    public final Lazy imageSize$delegate;
    /**
     * The list passed in is kept rather than copied, so changes made to it elsewhere reach the
     * screen only after a matching notify call.
     */
    public final List photos;

    static {
        new PhotoAdapterInit(0);
    }

    /**
     * Both callbacks are SavedPhotoCallback instances, and their kind must accept a
     * PhotoLayerModel, or invoke's cast fails when a row is clicked.
     */
    public PhotoAdapter(BaseActivity ctx, ArrayList arrPhotos, SavedPhotoCallback onItemClick, SavedPhotoCallback onItemLongClick) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(arrPhotos, "arrPhotos");
        this.photos = arrPhotos;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.layoutInflater$delegate = LazyKt.lazy(new AdapterLazy(this, 3));
        this.dateFormatPattern$delegate = LazyKt.lazy(new AdapterLazy(this, 0));
        this.activity = ctx;
        this.placeholderColor$delegate = LazyKt.lazy(new AdapterLazy(this, 2));
        this.imageSize$delegate = LazyKt.lazy(new AdapterLazy(this, 1));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (getItemCount() > 0) {
            // Every entry is a PhotoLayerModel, headers included; the holder type decides which of
            // its fields are used.
            PhotoLayerModel model = (PhotoLayerModel) this.photos.get(position);
            if (holder instanceof HeaderViewHolder) {
                Intrinsics.checkNotNullParameter(model, "model");
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                TimestampFormatter formatter = TimestampFormatter.INSTANCE;
                // A header shows only the model's modified date, formatted with the lazily loaded
                // pattern.
                String dateText = TimestampFormatter.formatTimestampDefaultLocale(formatter, model.getModifiedDate(), (String) headerHolder.adapter.dateFormatPattern$delegate.getValue());
                TextView view = headerHolder.headerText;
                view.setText(dateText);
                return;
            }
            if (holder instanceof PhotoViewHolder) {
                Intrinsics.checkNotNullParameter(model, "model");
                PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
                int placeholderColor = ((Number) viewHolder.adapter.placeholderColor$delegate.getValue()).intValue();
                float ratio = 1.0f;
                ViewExtensionsKt.setWidthWithRatio(placeholderColor, ratio, viewHolder.photoImage);

                int imageSize = ((Number) viewHolder.adapter.imageSize$delegate.getValue()).intValue();
                ImageLoaderKt.loadImage(viewHolder.photoImage, model.getPath(), imageSize, false, null, null, false, false, null, 508);
                // The icon shows only in selection mode. Whether it is checked comes from the
                // model itself, so toggling a selection needs only a rebind of that row.
                if (viewHolder.adapter.selectionMode) {
                    ViewExtensionsKt.setVisible(viewHolder.selectedIcon);
                } else {
                    ViewExtensionsKt.setGone(viewHolder.selectedIcon);
                }
                if (model.isSelected()) {
                    viewHolder.selectedIcon.setImageResource(R.drawable.ic_selected);
                } else {
                    viewHolder.selectedIcon.setImageResource(R.drawable.ic_unselected);
                }
                PhotoAdapter adapter = viewHolder.adapter;
                // Listeners are set on every bind because holders are reused for other rows; each
                // lambda captures the model of this bind.
                viewHolder.itemView.setOnClickListener(v -> adapter.onItemClick.invoke(model));
                viewHolder.itemView.setOnLongClickListener(new PhotoLongClickListener(adapter, model, viewHolder));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // 1 is the header type from getItemViewType; every other value gets a photo row.
        if (viewType == 1) {
            View inflate = ((LayoutInflater) this.layoutInflater$delegate.getValue()).inflate(R.layout.item_photo_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new HeaderViewHolder(this, inflate);
        } else {
            View v = ((LayoutInflater) this.layoutInflater$delegate.getValue()).inflate(R.layout.item_saved_photo, parent, false);
            Intrinsics.checkNotNullExpressionValue(v, "view");
            return new PhotoViewHolder(this, v);
        }
    }

    @Override
    public final int getItemCount() {
        return this.photos.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Header entries are type 1 and all others type 2, matching onCreateViewHolder.
        return ((PhotoLayerModel) this.photos.get(position)).isHeader() ? 1 : 2;
    }
}
