/*
 * Deferred save job that EditorHelper.saveImage runs after its delay. It makes sure the save
 * folder exists, builds a timestamped PNG path that carries the target size, and starts a
 * SaveBitmapTask that writes the edited canvas there. Success and failure go to a SaveErrorHandler
 * built with the same helper, size and border data, so a failed save can be retried through
 * saveImage. With null borderData, it only prepares the folder and returns.
 */
package app.editor;

import android.content.Context;
import android.util.Log;

import app.ads.TimestampFormatter;
import app.config.AppPrefs;
import app.save.SaveSettings;
import com.garsanex.textonphoto.widget.photoeditor.ImageFilterView;
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorView;
import data.BorderData;
import data.EditorCanvasController;
import data.FilterBitmapCallback;
import data.SaveBitmapTask;
import data.SaveOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class SaveImageTask extends Lambda implements Function0 {
    public final EditorHelper helper;
    public final BorderData borderData;
    public final EditorCallback callback;
    public final int height;
    public final int width;

    public SaveImageTask(EditorHelper editorHelper, int i, int i2, BorderData borderData, EditorCallback editorView) {
        super(0);
        this.helper = editorHelper;
        this.width = i;
        this.height = i2;
        this.borderData = borderData;
        this.callback = editorView;
    }

    @Override
    public final Object invoke() {
        AppPrefs.INSTANCE.getClass();
        File file = new File(AppPrefs.saveDirectory);
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders.
            file.mkdirs();
        }
        String path = file.getPath();
        TimestampFormatter timestampFormatter = TimestampFormatter.INSTANCE;
        Context context = this.helper.context;
        long currentTimeMillis = System.currentTimeMillis();
        // Seconds since the epoch, cast to int and formatted in the default locale as
        // yyyyMMdd-HHmmss. With width 1080 and height 1350, the file name is
        // Photo-<stamp>-S-1080x1350.png.
        String formatTimestampDefaultLocale = TimestampFormatter.formatTimestampDefaultLocale(timestampFormatter, (int) (currentTimeMillis / 1000), "yyyyMMdd-HHmmss");
        // <folder>/Photo-<timestamp>-S-<width>x<height>.png
        String imagePath = path + "/Photo-" + formatTimestampDefaultLocale + "-S-" + this.width + "x" + this.height + ".png";
        BorderData borderData = this.borderData;
        if (borderData != null) {
            EditorHelper editorHelper = this.helper;
            EditorCallback editorView = this.callback;
            int i = this.width;
            int i2 = this.height;
            SaveErrorHandler saveErrorHandler = new SaveErrorHandler(editorHelper, imagePath, editorView, borderData, i, i2);
            // borderData must be an EditorCanvasController, because the save needs its
            // photoEditorView; anything else throws ClassCastException.
            EditorCanvasController editorCanvasController = (EditorCanvasController) borderData;
            Intrinsics.checkNotNullParameter(imagePath, "imagePath");
            SaveOptions saveOptions = new SaveOptions();
            SaveSettings saveSettings = new SaveSettings(saveOptions);
            Log.d("PhotoEditor", "Image Path: ".concat(imagePath));
            SaveBitmapTask saveBitmapTask = new SaveBitmapTask(editorCanvasController, saveErrorHandler, saveSettings, imagePath);
            PhotoEditorView photoEditorView = editorCanvasController.photoEditorView;
            photoEditorView.getClass();
            ImageFilterView imageFilterView = photoEditorView.imageFilterView;
            // A visible filter view has to render first to deliver its bitmap
            if (imageFilterView.getVisibility() == 0) {
                // The callback is installed and captureRequested is set before requestRender, so
                // both are in place when the render runs.
                imageFilterView.bitmapCallback = new FilterBitmapCallback(photoEditorView, saveBitmapTask);
                imageFilterView.captureRequested = true;
                imageFilterView.requestRender();
            } else {
                // When the filter view is hidden, the source image's bitmap goes straight to the
                // task.
                saveBitmapTask.onBitmapReady(photoEditorView.source.getBitmap());
            }
        }
        return Unit.INSTANCE;
    }
}
