/*
 * Handles results from SavedPhotoActivity's launchers, with kind choosing the handler. Kind 0
 * deletes the selected photos once the launched screen reports success. Any other kind reads a
 * PhotoLayerModel from the result's photo_model extra, finds the list entry with the same path,
 * and removes it from both the list and the adapter.
 */
package savedphoto;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garsanex.textonphoto.ui.savedphoto.SavedPhotoActivity;

import java.util.Iterator;

import app.model.PhotoLayerModel;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * 0 selects the delete handler; any other value selects the removal handler.
     */
    public final int kind;
    public final SavedPhotoActivity activity;

    @Override
    public final void onActivityResult(ActivityResult result_) {
        switch (this.kind) {
            case 0: {
                ActivityResult result = (ActivityResult) result_;
                int $i$f$SavedPhotoActivity = SavedPhotoActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter((SavedPhotoActivity) this.activity, "this$0");
                // -1 is Activity.RESULT_OK; a cancelled or failed result leaves the selection
                // untouched.
                if (result.getResultCode() == -1) {
                    this.activity.deleteSelectedPhotos();
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) result_;
                int $i$f$SavedPhotoActivity = SavedPhotoActivity.REQUEST_CODE;

                Intrinsics.checkNotNullParameter((SavedPhotoActivity) this.activity, "this$0");

                Intrinsics.checkNotNullExpressionValue(result, "it");
                // the photo returned by the detail screen is removed from the list, matched by its path
                if (result.getResultCode() == -1 && result.getData() != null) {
                    Intent data = result.getData();
                    Bundle bundle = data.getExtras();
                    if (bundle != null && bundle.containsKey("photo_model")) {
                        final PhotoLayerModel updatedModel = (PhotoLayerModel) bundle.getSerializable("photo_model");
                        if (updatedModel != null) {
                            // Stays -1 when no entry has that path, for example if it is already
                            // gone, and then nothing changes.
                            int index = -1;
                            Iterator iterator = this.activity.getPhotoList().iterator();
                            int position = 0;
                            while (iterator.hasNext()) {
                                // areEqual is null-safe, so two entries whose paths are both null
                                // count as a match.
                                if (Intrinsics.areEqual(((PhotoLayerModel) iterator.next()).getPath(), updatedModel.getPath())) {
                                    index = position;
                                    break;
                                }
                                position++;
                            }
                            if (index >= 0) {
                                // Removing from the list before notifyItemRemoved keeps the
                                // adapter's count in step with the notification;
                                // removeOrphanHeaders runs only after the list has shrunk.
                                this.activity.getPhotoList().remove(index);
                                this.activity.photoAdapter.notifyItemRemoved(index);
                                this.activity.removeOrphanHeaders();
                            }
                        }
                    }
                }
            }
        }
    }
    public ActivityResultHandler(SavedPhotoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
