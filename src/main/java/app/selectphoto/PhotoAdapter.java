/*
 * RecyclerView adapter that serves three kinds of list, chosen by kind. Kind 0 shows photos loaded
 * from getPath, kind 1 shows photos loaded from getSmallUrl, and kind 2 shows one photo layer
 * previewed under each color-matrix effect. The filter constructor fixes kind at 2 and fills the
 * effect list. The photo constructor takes kind and builds lazy providers for the inflater, the
 * item width and the column value; nothing is computed until the first getValue. Every callback
 * switches on kind and casts the holder, the items and the Object-typed fields source and
 * columnsLazy to match it, so kind, the holder class and those fields must agree.
 */
package app.selectphoto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.AdapterResourceTask;
import app.editor.FilterViewHolder;
import app.editor.ItemClickListener2;
import app.fontlist.EditorModelHandler;
import app.model.EffectModel;
import app.model.PhotoLayerModel;
import app.util.ToastUtils;
import app.ui.util.ImageLoaderKt;
import app.ui.util.ViewExtensionsKt;
import app.unsplash.GridWidthProvider;

import textcap.addtextonphoto.picture.texteditor.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PhotoAdapter extends RecyclerView.Adapter {

    // A lazy size for the photo lists; the filter list keeps its handler here.
    public final Object columnsLazy;

    /**
     * The photo constructor always stores an AppCompatActivity here, and LayoutProvider casts the
     * context back to that type.
     */
    public final Context context;

    /**
     * For kinds 0 and 1 this is the Function1 click callback that receives the tapped
     * PhotoLayerModel. For kind 2 it is the PhotoLayerModel passed to loadPreview for every row.
     */
    public final Object source;

    /**
     * Read through getInflater by onCreateViewHolder for every kind.
     */
    public final Lazy inflaterLazy;

    /**
     * Values 0 and 1 select the photo branches; every other value takes the default, filter,
     * branch in each switch.
     */
    public final int kind;

    /**
     * The caller's own list, not a copy, so later changes to it show in the adapter. It holds
     * PhotoLayerModel entries for the photo kinds and EffectModel entries for kind 2.
     */
    public final List items;
    /**
     * Item width for the photo kinds; for kind 2, onBindViewHolder reads it directly as the
     * preview size.
     */
    public final Lazy sizeLazy;

    /**
     * Builds the filter adapter. It appends eleven preset effects to arrFilter, which is the same
     * list as items, so each construction makes the caller's list eleven entries longer.
     */
    public PhotoAdapter(Context context, ArrayList arrayList, PhotoLayerModel photoLayerModel, EditorModelHandler editorModelHandler) {
        super();
        this.kind = 2;
        Intrinsics.checkNotNullParameter(arrayList, "arrFilter");
        this.context = context;
        this.items = arrayList;
        this.source = photoLayerModel;
        // columnsLazy holds the handler here, so getColumnCount, which casts it to Lazy, is only
        // for the photo constructors.
        this.columnsLazy = editorModelHandler;
        // Only the lazies are created here; AdapterResourceTask runs on the first getValue.
        this.inflaterLazy = LazyKt.lazy(new AdapterResourceTask(this, 1));
        this.sizeLazy = LazyKt.lazy(new AdapterResourceTask(this, 0));
        // Color matrices of the available filters.
        EffectModel[] effects = new EffectModel[11];
        EffectModel effect0 = new EffectModel();
        // Each array is read as a 4x5 color matrix in row-major order, with the fifth entry of
        // each row acting as an offset.
        effect0.setEffect(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.5F, 0.0F, 1.0F, 0.0F, 0.1F, 0.0F, 0.0F, 0.1F, 1.0F, 0.0F,
                0.5F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
        effects[0] = effect0;
        EffectModel effect1 = new EffectModel();
        effect1.setEffect(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.5F, 0.0F, 1.0F, 0.0F, 0.1F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
                0.5F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
        effects[1] = effect1;
        EffectModel effect2 = new EffectModel();
        effect2.setEffect(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2F, 1.0F, 0.3F, 0.1F, 0.0F, -0.1F, 0.0F, 1.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
        effects[2] = effect2;
        EffectModel effect3 = new EffectModel();
        effect3.setEffect(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.2F, 0.2F, 0.1F, 0.4F,
                0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
        effects[3] = effect3;
        EffectModel effect4 = new EffectModel();
        effect4.setEffect(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.2F, 0.0F, 0.5F, -0.2F, 0.2F, 0.1F, 0.4F,
                0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
        effects[4] = effect4;
        EffectModel effect5 = new EffectModel();
        effect5.setEffect(new float[]{1.35F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.35F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.35F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 1.35F, 0.0F});
        effects[5] = effect5;
        EffectModel effect6 = new EffectModel();
        effect6.setEffect(new float[]{1.2F, 0.0F, 0.0F, 0.0F, 0.0F, 0.15F, 1.2F, 0.0F, 0.0F, 0.0F, 0.0F, 0.15F, 1.2F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.15F, 1.2F, 0.0F});
        effects[6] = effect6;
        EffectModel effect7 = new EffectModel();
        effect7.setEffect(new float[]{1.3F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2F, 1.3F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2F, 1.3F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.2F, 1.3F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2F, 1.0F});
        effects[7] = effect7;
        EffectModel effect8 = new EffectModel();
        effect8.setEffect(new float[]{1.35F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2F, 1.35F, 0.0F, 0.0F, 0.0F, 0.15F, 0.2F, 1.35F,
                0.0F, 0.0F, 0.0F, 0.15F, 0.2F, 1.35F, 0.0F, 0.0F, 0.0F, 0.15F, 0.2F, 1.0F});
        effects[8] = effect8;
        EffectModel effect9 = new EffectModel();
        effect9.setEffect(new float[]{1.35F, 0.0F, 0.0F, 0.0F, 0.0F, 0.15F, 1.35F, 0.0F, 0.0F, 0.0F, 0.0F, 0.15F, 1.35F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.15F, 1.35F, 0.0F});
        effects[9] = effect9;
        EffectModel effect10 = new EffectModel();
        effect10.setEffect(new float[]{0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 0.0F});
        effects[10] = effect10;
        // listOf keeps the array order, so after any entries already in the list, effect0 comes
        // first and effect10 last.
        arrayList.addAll((Collection) CollectionsKt.listOf(effects));
    }

    /**
     * Builds a photo adapter. Kind 1 takes its three lazies from GridWidthProvider and any other
     * kind from LayoutProvider; numbers 2, 1 and 0 feed the inflater, the item width and the
     * column value.
     */
    public PhotoAdapter(AppCompatActivity appCompatActivity, ArrayList arrayList, Function1<? super PhotoLayerModel, ?> editorCallback, int kind) {
        super();
        this.kind = kind;
        // Both branches run the same checks and assignments; only the provider class differs.
        if (kind != 1){
            Intrinsics.checkNotNullParameter(appCompatActivity, "ctx");
            Intrinsics.checkNotNullParameter(arrayList, "arrPhotos");
            this.context = appCompatActivity;
            this.items = arrayList;
            this.source = editorCallback;
            this.inflaterLazy = LazyKt.lazy(new LayoutProvider(this, 2));
            this.sizeLazy = LazyKt.lazy(new LayoutProvider(this, 1));
            this.columnsLazy = LazyKt.lazy(new LayoutProvider(this, 0));
        }else {
            Intrinsics.checkNotNullParameter(appCompatActivity, "ctx");
            Intrinsics.checkNotNullParameter(arrayList, "arrPhotos");
            this.context = appCompatActivity;
            this.items = arrayList;
            this.source = editorCallback;
            this.inflaterLazy = LazyKt.lazy(new GridWidthProvider(this, 2));
            this.sizeLazy = LazyKt.lazy(new GridWidthProvider(this, 1));
            this.columnsLazy = LazyKt.lazy(new GridWidthProvider(this, 0));
        }
    }

    /**
     * Both branches read the same lazy. The first call runs the provider and later calls return
     * the cached number.
     */
    public final int getColumnCount() {
        switch (kind){
            case 0:
                return ((Number) ((Lazy) this.columnsLazy).getValue()).intValue();
            default:
                return ((Number) ((Lazy) this.columnsLazy).getValue()).intValue();
        }
    }

    /**
     * For a LayoutProvider adapter this is computeSize's kind-1 result, for example 336 px on a
     * 1080 px screen with 12 px dimen_4.
     */
    public final int getItemWidth() {
        switch (kind){
            case 0:
                return ((Number) this.sizeLazy.getValue()).intValue();
            default:
                return ((Number) this.sizeLazy.getValue()).intValue();
        }
    }

    public final LayoutInflater getInflater() {
        switch (kind){
            case 0:
                return (LayoutInflater) this.inflaterLazy.getValue();
            case 1:
                return (LayoutInflater) this.inflaterLazy.getValue();
            default:
                return (LayoutInflater) this.inflaterLazy.getValue();
        }
    }

    @Override
    public int getItemCount() {
        switch (kind){
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int i = kind;
        List arrayList = this.items;
        switch (i){
            case 0:
                PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The count check skips binding when the list is empty.
                if(getItemCount() > 0){
                    PhotoLayerModel mapPhotoData = (PhotoLayerModel) arrayList.get(position);
                    Intrinsics.checkNotNullParameter(mapPhotoData, "model");
                    PhotoAdapter photoAdapter = holder.adapter;
                    // The image view gets the adapter's item width with a ratio of 1.0.
                    ViewExtensionsKt.setWidthWithRatio(photoAdapter.getItemWidth(), 1.0f, holder.imageView);
                    // The column value goes to loadImage as its third argument; kind 1 does the
                    // same with getSmallUrl.
                    ImageLoaderKt.loadImage(holder.imageView, mapPhotoData.getPath(), photoAdapter.getColumnCount(), false, null, null, false, false, null, 508);
                    // The lambda captures this row's model, so each bind installs a listener that
                    // reports the model now shown rather than an earlier one.
                    holder.itemView.setOnClickListener(v -> ((Function1) photoAdapter.source).invoke(mapPhotoData));
                    return;
                } else {
                    return;
                }
            case 1:
                app.unsplash.PhotoViewHolder holder2 = (app.unsplash.PhotoViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder2, "holder");
                if(getItemCount() > 0){
                    PhotoLayerModel photoModel = (PhotoLayerModel) arrayList.get(position);
                    Intrinsics.checkNotNullParameter(photoModel, "model");
                    PhotoAdapter photoAdapter2 = holder2.adapter;
                    ViewExtensionsKt.setWidthWithRatio(photoAdapter2.getItemWidth(), 1.0f, holder2.imageView);
                    ImageLoaderKt.loadImage(holder2.imageView, photoModel.getSmallUrl(), photoAdapter2.getColumnCount(), false, null, null, false, false, null, 508);
                    holder2.itemView.setOnClickListener(v -> ((Function1) photoAdapter2.source).invoke(photoModel));
                    return;
                } else {
                    return;
                }
            default:
                FilterViewHolder holder3 = (FilterViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder3, "holder");
                if(getItemCount() > 0){
                    Object obj = ((ArrayList) arrayList).get(position);
                    Intrinsics.checkNotNullExpressionValue(obj, "arrFilter[position]");
                    EffectModel effectModel = (EffectModel) obj;
                    PhotoAdapter photoAdapter3 = holder3.adapter;
                    Context context = photoAdapter3.context;
                    // Every filter row loads the same PhotoLayerModel from source at the sizeLazy
                    // size; rows differ only in the color filter set below.
                    ToastUtils.loadPreview(context, holder3.filterImage, (PhotoLayerModel) photoAdapter3.source, ((Number) photoAdapter3.sizeLazy.getValue()).intValue(), null, 8);
                    // A new matrix and filter are built on each bind from the effect's own array,
                    // so rows never share a filter object.
                    android.graphics.ColorMatrix matrix = new ColorMatrix();
                    matrix.set(effectModel.getEffect());
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                    holder3.filterImage.setColorFilter(filter);
                    // The background follows isSelected on each bind, so a row that is reused
                    // shows the state of its current effect.
                    if (effectModel.isSelected()) {
                        holder3.background.setBackgroundResource(R.drawable.bg_selected_filter);
                    } else {
                        holder3.background.setBackgroundResource(R.drawable.bg_unselected_filter);
                    }
                    holder3.itemView.setOnClickListener(new ItemClickListener2(effectModel, photoAdapter3, holder3 , effectModel));
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (kind){
            case 0:{
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = getInflater().inflate(R.layout.item_photo, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new PhotoViewHolder(this, inflate);
            }
            case 1:{
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = getInflater().inflate(R.layout.item_photo, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "view");
                return new app.unsplash.PhotoViewHolder(this, inflate2);            }
            default:{
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate3 = getInflater().inflate(R.layout.item_filter, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "view");
                return new FilterViewHolder(this, inflate3);            }
        }
    }
}
