package app.editor;

import android.content.Context;
import android.media.MediaScannerConnection;

import app.util.ToastUtils;
import kotlin.text.StringsKt;
import data.BorderData;
import data.SaveBitmapTask;
import app.ads.AppUtils;
import app.model.AppSettingsModel;
import app.state.AppState;
import com.garsanex.textonphoto.ui.editor.EditorActivity;

import java.io.File;

public final class SaveErrorHandler implements SaveBitmapTask.OnSaveListener {
    public final EditorHelper helper;
    public final String imagePath;
    public final BorderData borderData;
    public final EditorCallback callback;
    public final int height;
    public final int width;

    public SaveErrorHandler(EditorHelper editorHelper, String str, EditorCallback editorView, BorderData borderData, int i, int i2) {
        this.helper = editorHelper;
        this.imagePath = str;
        this.callback = editorView;
        this.borderData = borderData;
        this.width = i;
        this.height = i2;
    }

    /**
     * The image is saved: the loading view goes, the photo joins the saved list and the media
     * store (which the saved-photos screen lists), the saved count (read by the ad and rate
     * rules) rises and is kept, and the result screen opens on it.
     */
    @Override
    public final void onSuccess(String path) {
        this.helper.hideLoading();
        AppUtils.updateSavedPhotos(this.helper.context, path, true);
        AppSettingsModel settings = AppState.get().getAppSettings();
        settings.setCountSavedPhotoSuccess(settings.getCountSavedPhotoSuccess() + 1);
        AppUtils.saveAppSettings(this.helper.context, settings);
        MediaScannerConnection.scanFile(this.helper.context, new String[]{path}, null, null);
        new LaunchOrLoadTask((EditorActivity) this.callback, path, false).invoke();
    }

    /**
     * Shows a toast on every failure. A "#BM-NULL" message is retried with 1000 ms more delay
     * until lastAnimTime reaches 2000. Starting from 0 that allows two retries (0 to 1000 to
     * 2000). Other errors hide the loading view.
     */
    @Override
    public final void onError(Exception exc) {
        boolean contains;
        EditorHelper editorHelper = this.helper;
        Context context = editorHelper.context;
        exc.getMessage();
        ToastUtils.showLongToast(context);
        String message = exc.getMessage();
        if (message != null) {
            contains = StringsKt.contains(message, "#BM-NULL", false);
        } else {
            contains = false;
        }
        // Retry with a longer delay while the bitmap is not ready yet
        if (contains && editorHelper.lastAnimTime < 2000) {
            editorHelper.lastAnimTime += 1000;
            editorHelper.saveImage(this.borderData, this.width, this.height);
        } else {
            editorHelper.hideLoading();
        }
        // This runs whether or not a retry was scheduled. The retry builds its own path when it
        // runs.
        File file = new File(this.imagePath);
        if (file.exists()) {
            file.delete();
        }
    }
}
