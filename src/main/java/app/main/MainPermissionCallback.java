/*
 * Reacts to the result of the storage or media permission request on the main screen. On grant,
 * type 0 opens the saved-photos screen and any other type opens the photo picker for plain
 * selection. On denial, both types behave the same and offer the manual settings dialog only when
 * the system reports that no rationale should be shown.
 */
package app.main;

import android.content.Intent;
import android.os.Build;

import app.ads.PermissionCallback;
import app.ui.util.ActivityExtensionsKt;

import com.garsanex.textonphoto.ui.main.MainActivity;
import com.garsanex.textonphoto.ui.savedphoto.SavedPhotoActivity;
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity;

public final class MainPermissionCallback implements PermissionCallback {
    public final int type;
    public final MainActivity activity;

    public MainPermissionCallback(MainActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onDenied() {
        MainActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int i = MainActivity.NO_FLAG;

                String permission;
                // Android 13 (API 33) and later use READ_MEDIA_IMAGES instead of
                // READ_EXTERNAL_STORAGE, so the rationale check names the one matching the running
                // version.
                boolean val = Build.VERSION.SDK_INT >= 33;
                if (val) {
                    permission = "android.permission.READ_MEDIA_IMAGES";
                } else {
                    permission = "android.permission.READ_EXTERNAL_STORAGE";
                }

                // Permanently denied: the user has to grant it from the settings.
                boolean showRationale = activity.shouldShowRequestPermissionRationale(permission);
                // When the rationale flag is true, the denial is left without any dialog.
                if (!showRationale) {
                    ActivityExtensionsKt.showManualStoragePermissionDialog(activity, activity.photoPickerLauncher);
                }

                break;
            default:
                int j = MainActivity.NO_FLAG;

                String permission2;
                boolean val2 = Build.VERSION.SDK_INT >= 33;

                if (val2) {
                    permission2 = "android.permission.READ_MEDIA_IMAGES";
                } else {
                    permission2 = "android.permission.READ_EXTERNAL_STORAGE";
                }

                boolean showRationale2 = activity.shouldShowRequestPermissionRationale(permission2);
                if (!showRationale2) {
                    ActivityExtensionsKt.showManualStoragePermissionDialog(activity, activity.photoPickerLauncher);
                }
                break;
        }
    }

    @Override
    public final void onGranted() {
        MainActivity activity = this.activity;
        switch (this.type) {
            case 0:
                ActivityExtensionsKt.startActivityWithFlags(activity, SavedPhotoActivity.class, null, null, 62);
                break;
            default:
                Intent intent = new Intent(activity, SelectPhotoActivity.class);
                // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing picker instance is
                // brought forward instead of stacked; the decor-selection extra is set to false.
                intent.addFlags(131072);
                intent.putExtra("param_is_selecting_for_decor", false);
                activity.startActivity(intent);
                break;
        }
    }
}
