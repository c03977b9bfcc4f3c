/*
 * Handles a freshly loaded list of photos for the photo picker, as a one-argument Kotlin function
 * object whose mode picks the branch. Mode 0 merges photos not yet known by path into the owner's
 * lists and raises bucket counters. Any other mode fills the lists for the first time, switches
 * the empty-state views and builds the bucket list with a leading "all" entry. The owner is cast
 * to DetailFragment and its callback to SelectPhotoActivity. The first-time branch fills the
 * activity's helper list and pagerAdapter, which mode 0 later reads by index.
 */
package app.selectphoto;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemModel;
import app.model.PhotoLayerModel;
import app.ui.util.ViewExtensionsKt;

import kotlin.collections.CollectionsKt;

import com.garsanex.textonphoto.ui.base.BaseActivity;
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import selectphoto.AlbumAdapter;
import selectphoto.BucketSelectionLambda;

import app.config.AppPrefs;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import textcap.addtextonphoto.picture.texteditor.R;

public final class BucketUpdateHandler extends Lambda implements Function1 {

    /**
     * Selects the branch in onPhotosLoaded: 0 for incremental merges, any other value for the
     * first-time load.
     */
    public final int mode;
    /**
     * Must be a DetailFragment at runtime; both branches cast it without checking.
     */
    public final PhotoSelectionHost owner;

    /**
     * Expects a non-null list of PhotoLayerModel. An empty list changes nothing in mode 0, but the
     * other mode still refreshes the views and installs a bucket adapter.
     */
    public final void onPhotosLoaded(List list) {
        switch (this.mode) {
            case 0: {
                // Adds photos that are not known yet and updates the matching bucket counters.
                Intrinsics.checkNotNullParameter(list, "it");
                DetailFragment fragment = (DetailFragment) this.owner;
                fragment.getClass();
                if (!((Collection) list).isEmpty()) {
                    List addedPhotos = new ArrayList();
                    // Walks the list backwards and inserts each new photo at index 0, so the new
                    // photos keep their input order at the top: for [A, B, C] the inserts go C, B,
                    // A, leaving A, B, C first.
                    for (int index = list.size() - 1; -1 < index; index--) {
                        PhotoLayerModel photo = (PhotoLayerModel) list.get(index);
                        // Linear search through every known photo comparing paths; a photo whose
                        // path is already present is skipped, so a repeated call with the same
                        // list adds nothing.
                        Iterator iterator = fragment.getAllPhotos().iterator();
                        Object existing;
                        while (true) {
                            if (!iterator.hasNext()) {
                                existing = null;
                                break;
                            }
                            existing = iterator.next();
                            if (Intrinsics.areEqual(((PhotoLayerModel) existing).getPath(), photo.getPath())) {
                                break;
                            }
                        }
                        if (((PhotoLayerModel) existing) == null) {
                            fragment.getAllPhotos().add(0, photo);
                            // The photo joins the visible list only when no bucket filter is set,
                            // its bucket name equals the filter exactly (case-sensitive,
                            // null-safe), or the filter is the localized "all" label.
                            if (fragment.bucketFilter == null || StringsKt.equals(photo.getBucketName(), fragment.bucketFilter, false) || Intrinsics.areEqual(fragment.bucketFilter, fragment.getString(R.string.all))) {
                                fragment.getFilteredPhotos().add(0, photo);
                                RecyclerView.Adapter photoAdapter = fragment.adapter;
                                if (photoAdapter != null) {
                                    // Announced as position 0 to match the add(0, ...) on the
                                    // filtered list just above.
                                    photoAdapter.notifyItemInserted(0);
                                }
                            }
                            // Collected even when the filter hides the photo, so the bucket
                            // counters below include hidden photos too.
                            addedPhotos.add(photo);
                        }
                    }
                    if (!addedPhotos.isEmpty()) {
                        PhotoPickerCallback photopickercallback = fragment.callback;
                        if (photopickercallback != null) {
                            SelectPhotoActivity activity = (SelectPhotoActivity) photopickercallback;
                            // The helper list holds the buckets built by the first-time branch;
                            // its indices double as adapter positions for the notify below.
                            int bucketCount = ((ArrayList) activity.helper.getValue()).size();
                            for (int bucketIndex = 0; bucketIndex < bucketCount; bucketIndex++) {
                                Object value = ((ArrayList) activity.helper.getValue()).get(bucketIndex);
                                Intrinsics.checkNotNullParameter(value, "arrBucket[i]");
                                ItemModel photoitemModel = (ItemModel) value;
                                String string = photoitemModel.getName();
                                if (string != null) {
                                    // Every added photo counts toward the "all" entry and toward
                                    // each bucket whose name occurs as a substring of
                                    // AppPrefs.savedBucket, whatever each photo's own bucket is.
                                    if (Intrinsics.areEqual(string, activity.getString(R.string.all)) || StringsKt.contains(AppPrefs.savedBucket, string, false)) {
                                        photoitemModel.setItemQuantity(photoitemModel.getItemQuantity() + addedPhotos.size());
                                        // The last entry of addedPhotos is the earliest new photo
                                        // in the input list, which now sits at position 0, so it
                                        // becomes the thumbnail.
                                        photoitemModel.setThumb(((PhotoLayerModel) addedPhotos.get(addedPhotos.size() - 1)).getPath());
                                        RecyclerView.Adapter albumadapter = activity.pagerAdapter;
                                        if (albumadapter != null) {
                                            albumadapter.notifyItemChanged(bucketIndex);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Shows the initial photo list and builds the bucket list from it.
                Intrinsics.checkNotNullParameter(list, "it");
                DetailFragment fragment = (DetailFragment) this.owner;
                fragment.getClass();
                // The whole list goes in front of any photos already held, keeping its own order.
                fragment.getAllPhotos().addAll(0, (Collection) list);
                // The filtered list gets every photo without applying bucketFilter; this appends,
                // so anything already in it stays in front.
                fragment.getFilteredPhotos().addAll(fragment.getAllPhotos());
                // A non-empty result shows the photo grid and hides the no-data label; an empty
                // one does the reverse.
                if (!fragment.getFilteredPhotos().isEmpty()) {
                    RecyclerView recyclerview = fragment.rclPhotos;
                    if (recyclerview != null) {
                        ViewExtensionsKt.setVisible(recyclerview);
                        TextView textview = fragment.lblNoData;
                        if (textview != null) {
                            ViewExtensionsKt.setGone(textview);
                            RecyclerView.Adapter photoAdapter = fragment.adapter;
                            if (photoAdapter != null) {
                                photoAdapter.notifyItemRangeInserted(0, list.size());
                            }
                            RecyclerView recyclerview2 = fragment.rclPhotos;
                            if (recyclerview2 != null) {
                                recyclerview2.smoothScrollToPosition(0);
                            }
                            else {
                                // A null view reference is reported through Kotlin's
                                // uninitialized-property exception, which always throws, so the
                                // throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("rclPhotos");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("lblNoData");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("rclPhotos");
                        throw null;
                    }
                }
                else {
                    RecyclerView recyclerview3 = fragment.rclPhotos;
                    if (recyclerview3 != null) {
                        ViewExtensionsKt.setGone(recyclerview3);
                        TextView textview2 = fragment.lblNoData;
                        if (textview2 != null) {
                            ViewExtensionsKt.setVisible(textview2);
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("lblNoData");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("rclPhotos");
                        throw null;
                    }
                }
                ArrayList arraylist = new ArrayList();
                Iterable iterable = (Iterable) list;
                // Keeps the first photo of each distinct bucket name in input order; that photo's
                // path becomes the bucket thumbnail.
                HashSet set = new HashSet();
                Collection distinctPhotos = new ArrayList();
                for (Object obj : iterable) {
                    if (set.add(((PhotoLayerModel) obj).getBucketName())) {
                        distinctPhotos.add(obj);
                    }
                }
                Collection addResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctPhotos, 10));
                for (Object obj : distinctPhotos) {
                    ItemModel bucketModel = new ItemModel();
                    bucketModel.setName(((PhotoLayerModel) obj).getBucketName());
                    bucketModel.setThumb(((PhotoLayerModel) obj).getPath());
                    int itemQuantity;
                    // Each bucket's count comes from a full pass over the list, so n buckets over
                    // m photos take n times m comparisons.
                    if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                        itemQuantity = 0;
                    }
                    else {
                        itemQuantity = 0;
                        for (Object next : iterable) {
                            if (Intrinsics.areEqual(((PhotoLayerModel) next).getBucketName(), ((PhotoLayerModel) obj).getBucketName())) {
                                itemQuantity += 1;
                                // Guards the Int counter against wrapping past Int.MAX_VALUE,
                                // throwing instead of going negative.
                                if (itemQuantity < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                    }
                    bucketModel.setItemQuantity(itemQuantity);
                    addResults.add(Boolean.valueOf(arraylist.add(bucketModel)));
                }
                // The rest needs the callback; with no callback the buckets are built and then
                // dropped.
                PhotoPickerCallback photoPickerCallback = fragment.callback;
                if (photoPickerCallback != null) {
                    SelectPhotoActivity activity = (SelectPhotoActivity) photoPickerCallback;
                    RecyclerView recyclerview4 = activity.getBucketList();
                    recyclerview4.setLayoutManager(new LinearLayoutManager(activity.getActivity()));
                    recyclerview4.setHasFixedSize(true);
                    // Example: photos in buckets Camera, Camera, Screenshots give Camera with
                    // count 2 and Screenshots with count 1; the all entry then gets count 3 and
                    // Camera's thumbnail and is inserted at index 0.
                    if (arraylist.size() != 0) {
                        // Leading "all" entry that sums up every bucket.
                        ItemModel photoitemModel2 = new ItemModel();
                        photoitemModel2.setName(activity.getString(R.string.all));
                        photoitemModel2.setThumb(((ItemModel) arraylist.get(0)).getThumb());
                        Iterator collectionIterator = arraylist.iterator();
                        int i2 = 0;
                        while (collectionIterator.hasNext()) {
                            i2 += ((ItemModel) collectionIterator.next()).getItemQuantity();
                        }
                        photoitemModel2.setItemQuantity(i2);
                        Unit result = Unit.INSTANCE;
                        arraylist.add(0, photoitemModel2);
                    }
                    Lazy lazy = activity.helper;
                    ((ArrayList) lazy.getValue()).addAll(arraylist);
                    BaseActivity context = activity.getActivity();
                    ArrayList arrbucket = (ArrayList) lazy.getValue();
                    BucketSelectionLambda handleBucketSelection = new BucketSelectionLambda(activity);
                    // The adapter is given the helper's list and a selection callback bound to the
                    // activity.
                    AlbumAdapter albumadapter = new AlbumAdapter(context, arrbucket, handleBucketSelection);
                    recyclerview4.setAdapter(albumadapter);
                    // Stored so mode 0 can notify per-bucket changes later; before this runs, mode
                    // 0 finds it null and skips the notify.
                    activity.pagerAdapter = albumadapter;
                    activity.toggleBucketList(true);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both mode values route to the same method, which does the mode split itself; the result
        // is always Unit.
        int i = this.mode;
        switch (i) {
            case 0:
                onPhotosLoaded((List) obj);
                return Unit.INSTANCE;
            default:
                onPhotosLoaded((List) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Arity 1 for the Kotlin Lambda base; mode 0 selects the incremental branch.
     */
    public BucketUpdateHandler(PhotoSelectionHost photoselectionhost, int mode) {
        super(1);
        this.mode = mode;
        this.owner = photoselectionhost;
    }

}
