/*
 * One Function1 class covers several SavedPhotoActivity callbacks. invoke casts its argument
 * according to kind, so each kind must be paired with the right argument type or the cast throws.
 * Kind 0 takes a list and deletes the selection, kinds 1 and 2 take a PhotoLayerModel, and kind 3
 * and any other value take a View. The paths read shared state: the adapter's selectionMode and
 * the activity's selected photos.
 */
package savedphoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garsanex.textonphoto.ui.photodetail.PhotoDetailActivity;
import com.garsanex.textonphoto.ui.savedphoto.SavedPhotoActivity;

import app.ads.AppDialogs;
import app.ads.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.PhotoLayerModel;

import textcap.addtextonphoto.picture.texteditor.R;

import app.ui.util.ViewExtensionsKt;

// Photo and button callbacks of SavedPhotoActivity, chosen by kind
public final class SavedPhotoCallback extends Lambda implements Function1 {
    /**
     * 0 is delete after confirmation, 1 is a photo tap, 2 is the start of selection, 3 is the
     * delete button, and other values are the share button.
     */
    public final int kind;
    public final SavedPhotoActivity activity;

    // Tap on a photo (kind 1) or start of the selection by a long press
    public final void onPhotoEvent(PhotoLayerModel it) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(it, "model");
                // In selection mode a tap flips the photo's selection instead of opening the
                // photo.
                if (this.activity.photoAdapter.selectionMode) {
                    it.setSelected(!it.isSelected());
                    // The row is found by path, and the index counts header entries too, so it is
                    // the adapter position of that row.
                    int index = 0;
                    Iterator iterator = this.activity.getPhotoList().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((PhotoLayerModel) iterator.next()).getPath(), it.getPath())) {
                            break;
                        }
                        index++;
                    }
                    this.activity.photoAdapter.notifyItemChanged(index);
                    // The action buttons are refreshed after each toggle so they follow the new
                    // selection.
                    this.activity.updateActionButtons();
                } else {
                    // Launch PhotoDetailActivity for result
                    PhotoDetailActivity.Companion.getClass();
                    Intent detailIntent = new Intent(this.activity, PhotoDetailActivity.class);
                    // Stored under photo_model, the same key ActivityResultHandler reads when the
                    // detail screen returns.
                    detailIntent.putExtra("photo_model", it); // Pass the clicked model
                    this.activity.detailLauncher.launch(detailIntent);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // On entering selection mode, the select label changes to cancel, the ad banner
                // hides and the action bar appears.
                TextView lblSelect = this.activity.lblSelect;
                if (lblSelect != null) {
                    lblSelect.setText(this.activity.getString(R.string.cancel));
                }
                FrameLayout adBanner = this.activity.getAdBannerLayout();
                Intrinsics.checkNotNullExpressionValue(adBanner, "layoutAdBanner");
                ViewExtensionsKt.setGone(adBanner);
                View frlAction = this.activity.getActionFrame();
                Intrinsics.checkNotNullExpressionValue(frlAction, "frlAction");
                // 8 is View.GONE; the slide-in runs only while the bar is hidden, so later long
                // presses don't replay it.
                boolean b = 8 == frlAction.getVisibility();
                if (b) {
                    FrameLayout frlAction_ = this.activity.getActionFrame();
                    Intrinsics.checkNotNullExpressionValue(frlAction_, "frlAction");
                    ViewExtensionsKt.showWithLayoutAnimation(frlAction_, 0, R.anim.slide_in_up);
                }
                this.activity.updateActionButtons();
                return;
        }
    }

    // Delete button (kind 3) or share button
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                int REQUEST_CODE_ = SavedPhotoActivity.REQUEST_CODE;
                ArrayList<PhotoLayerModel> selectedPhotos_ = this.activity.getSelectedPhotos();
                // With nothing selected, the button does nothing.
                if (!selectedPhotos_.isEmpty()) {
                    AppDialogs dialogs = AppDialogs.INSTANCE;
                    // The kind 0 callback given to the dialog deletes the selection when invoked.
                    SavedPhotoCallback callback = new SavedPhotoCallback(this.activity, 0);

                    dialogs.getClass();
                    AppDialogs.showDeleteConfirmationDialog(this.activity, selectedPhotos_, this.activity.pickerLauncher, callback);
                }
                return;
            default:
                int REQUEST_CODE = SavedPhotoActivity.REQUEST_CODE;
                ArrayList<PhotoLayerModel> selectedPhotos = this.activity.getSelectedPhotos();
                if (!selectedPhotos.isEmpty()) {
                    // collectionSizeOrDefault only presizes the list to the number of selected
                    // photos.
                    ArrayList<String> arrPhotoPaths = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(selectedPhotos, 10));
                    for (Object item : selectedPhotos) {
                        String path = ((PhotoLayerModel) item).getPath();
                        // A null path is stored as an empty string, so the list keeps one entry
                        // per selected photo.
                        if (path == null) {
                            path = "";
                        }
                        arrPhotoPaths.add(path);
                    }
                    AppUtils.INSTANCE.getClass();
                    AppUtils.sharePhotos(this.activity, arrPhotoPaths);
                }
                return;
        }
    }


    @Override
    public final Object invoke(Object item) {
        // Cases 1 and 2 both go to onPhotoEvent, and case 3 and default both go to onClick; each
        // of those methods switches on kind again.
        switch (this.kind) {
            case 0: {

                Intrinsics.checkNotNullParameter((List) item, "it");
                int REQUEST_CODE = SavedPhotoActivity.REQUEST_CODE;
                this.activity.deleteSelectedPhotos();
                return Unit.INSTANCE;
            }
            case 1: {
                onPhotoEvent((PhotoLayerModel) item);
                return Unit.INSTANCE;
            }
            case 2: {
                onPhotoEvent((PhotoLayerModel) item);
                return Unit.INSTANCE;
            }
            case 3: {
                onClick((View) item);
                return Unit.INSTANCE;
            }
            default:
                onClick((View) item);
                return Unit.INSTANCE;
        }
    }
    public SavedPhotoCallback(SavedPhotoActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
}
