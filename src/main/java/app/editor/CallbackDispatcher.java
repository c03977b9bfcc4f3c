/*
 * Routes the two outcomes of a permission request to one of three screens, chosen by the integer
 * passed with the target at construction: 0 means an EditorActivity, 1 a SavedPhotoActivity, and
 * any other value a DetailFragment. The target is stored untyped and cast inside each branch, so a
 * kind that does not match the target's class fails with ClassCastException when a callback runs.
 * On grant, the editor saves its image, the saved-photo screen reloads its photos and the detail
 * screen starts an asynchronous load. On denial, only kinds 0 and 1 react.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import app.ads.Function1Adapter;
import app.ads.PermissionCallback;
import app.ads.PermissionHelper;
import io.reactivex.Observable;
import app.config.AppPrefs;
import app.util.ToastUtils;
import savedphoto.ErrorLogger;
import savedphoto.SavedPhotoPresenter;
import savedphoto.SavedPhotoView;
import app.selectphoto.DetailFragment;
import app.selectphoto.DetailLoader;
import app.selectphoto.HostCallback;
import app.selectphoto.PhotoPickerBase;
import app.selectphoto.PhotoSelectionHost;
import app.selectphoto.StackTraceReporter;
import app.ui.util.ActivityExtensionsKt;

import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.ui.savedphoto.SavedPhotoActivity;

public final class CallbackDispatcher implements PermissionCallback {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.ads.PermissionCallback
    public final void onDenied() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                permissionHelper.getClass();
                EditorActivity editorActivity = (EditorActivity) obj;
                // From API 33 on, image reads use READ_MEDIA_IMAGES instead of
                // READ_EXTERNAL_STORAGE, so the rationale is checked for the permission that
                // applies on this SDK level.
                String str = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
                // While the system still allows a rationale, nothing more is done here; once it
                // returns false, the manual permission dialog is shown with the activity's
                // selectionLauncher.
                if (editorActivity.shouldShowRequestPermissionRationale(str)) {
                    return;
                }
                ActivityExtensionsKt.showManualStoragePermissionDialog(editorActivity, editorActivity.selectionLauncher);
                return;
            // Denial closes the saved-photo screen.
            case 1:
                ((SavedPhotoActivity) obj).finish();
                return;
            default:
                return;
        }
    }

    @Override // app.ads.PermissionCallback
    public final void onGranted() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                EditorActivity editorActivity = (EditorActivity) obj;
                // The save size is one pixel less than the crop view in each dimension, so a
                // 1080x1920 view gives 1079x1919.
                int width = editorActivity.getCropImageView().getWidth() - 1;
                int height = editorActivity.getCropImageView().getHeight() - 1;
                ((EditorHelper) editorActivity.getPresenter()).saveImage(editorActivity.editorHost, width, height);
                return;
            case 1:
                SavedPhotoActivity savedPhotoActivity = (SavedPhotoActivity) obj;
                int i2 = SavedPhotoActivity.REQUEST_CODE;
                SavedPhotoPresenter savedPhotoPresenter = (SavedPhotoPresenter) savedPhotoActivity.getPresenter();
                AppPrefs.INSTANCE.getClass();
                String folder = AppPrefs.photoFolder;
                Intrinsics.checkNotNullParameter(folder, "folder");
                SavedPhotoView view = (SavedPhotoView) savedPhotoPresenter.view;
                // Photos are reloaded only while the presenter has a view attached.
                if (view != null) {
                    savedPhotoPresenter.loadSavedPhotos();
                }
                return;
            default:
                DetailFragment detailFragment = (DetailFragment) obj;
                int i3 = DetailFragment.REQUEST_CODE;
                PhotoPickerBase photoPickerBase = (PhotoPickerBase) detailFragment.getPresenter();
                PhotoSelectionHost host2 = (PhotoSelectionHost) photoPickerBase.view;
                // Loading starts only while the presenter has a view attached.
                if (host2 != null) {
                    // The loader runs through ToastUtils.applySchedulers. Results reach the host
                    // through HostCallback as the onNext handler and errors go to
                    // StackTraceReporter as onError. The subscription joins the presenter's
                    // disposables, so it is released along with them.
                    Observable d2 = ToastUtils.applySchedulers(Observable.create(new DetailLoader(photoPickerBase, 1)));
                    HostCallback hostCallback = new HostCallback(host2, 1);
                    ToastUtils.addTo(d2.subscribe(new Function1Adapter(28, hostCallback), new Function1Adapter(29, StackTraceReporter.instance)), photoPickerBase.getDisposables());
                }
                return;
        }
    }
}
