/*
 * Checks whether the app holds the image-reading permissions for the running Android version and,
 * when one is missing, asks for them through a supplied result launcher. The boolean answer
 * reflects the state at call time; the outcome of any request arrives later through the launcher's
 * callback.
 */
package app.ads;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public final class PermissionHelper {
    public static final PermissionHelper INSTANCE;

    private PermissionHelper() {
    }

    // Checks the media/storage permissions and requests them through the launcher when missing
    public static boolean ensurePermissions(Object obj, androidx.activity.result.ActivityResultLauncher launcher) {
        String[] strArr;
        int sdkInt = Build.VERSION.SDK_INT;
        // API 33 and above check READ_MEDIA_IMAGES alone; older versions check both
        // external-storage permissions.
        if ((sdkInt >= 33 ? 1 : 0) != 0) {
            strArr = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            strArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        boolean z = true;
        for (String str : strArr) {
            boolean z2 = false;
            if (obj instanceof AppCompatActivity) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (androidx.core.content.ContextCompat.checkSelfPermission((Context) obj, str) == 0) {
                    z2 = true;
                }
                z = z2;
            } else if (obj instanceof Fragment) {
                // requireContext throws IllegalStateException if the fragment is not attached.
                if (androidx.core.content.ContextCompat.checkSelfPermission(((Fragment) obj).requireContext(), str) == 0) {
                    z2 = true;
                }
                z = z2;
            }
            // Stops at the first permission not granted, leaving z false.
            if (!z) {
                break;
            }
        }
        if (!z && launcher != null && ((obj instanceof AppCompatActivity) || (obj instanceof Fragment))) {
            // The request covers the whole array, including permissions already granted.
            launcher.launch(strArr);
        }
        return z;
    }

    static {
        PermissionHelper permissionHelper = new PermissionHelper();
        INSTANCE = permissionHelper;
    }
}
