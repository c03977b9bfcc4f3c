/*
 * Runnable posted for EditorActivity that does one of two layout jobs, chosen by type. Type 0
 * records the photo editor view's current width and height in the activity's editorBaseSize and
 * currentHeight. Any other type checks whether the selected text view is about as tall as the
 * editor allows and, if so, shrinks it.
 */
package app.editor;

import android.content.Context;
import android.view.View;

import app.editor.callbacks.TextHeightSliderUpdater;
import app.ui.util.ViewExtensionsKt;
import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.widget.LayoutTextFormat;
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorView;
import kotlin.jvm.internal.Intrinsics;

import app.ads.AppUtils;

import textcap.addtextonphoto.picture.texteditor.R;

public final class EditorRunnable implements Runnable {
    public final int type;
    public final EditorActivity activity;

    public EditorRunnable(EditorActivity editorActivity, int i) {
        this.type = i;
        this.activity = editorActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LayoutTextFormat layoutTextFormat;
        AppUtils appUtils;
        EditorActivity editorActivity = this.activity;
        Intrinsics.checkNotNullParameter(editorActivity, "this$0");
        switch (this.type) {
            case 0:
                editorActivity.editorBaseSize = editorActivity.getPhotoEditorView().getWidth();
                editorActivity.currentHeight = editorActivity.getPhotoEditorView().getHeight();
                return;
            default:
                layoutTextFormat = editorActivity.getLayoutTextFormat();
                PhotoEditorView photoEditorView = editorActivity.getPhotoEditorView();
                Intrinsics.checkNotNullExpressionValue(photoEditorView, "photoEditorView");
                layoutTextFormat.getClass();
                View currentSelectedTextView = layoutTextFormat.getCurrentSelectedTextView();
                // No selected text view counts as height 0.
                int selectedHeight = currentSelectedTextView != null ? currentSelectedTextView.getHeight() : 0;
                int height = photoEditorView.getHeight();
                appUtils = AppUtils.INSTANCE;
                Context context = photoEditorView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                int[] dimens = {R.dimen.dimen_44};
                appUtils.getClass();
                // The allowed height is the editor height minus twice the size of dimen_44. For
                // example, an editor 1000 px tall with dimen_44 at 44 px gives 912.
                float maxHeight = height - AppUtils.sumDimensions(context, dimens) * 2;
                // Shrink the selected text view when it no longer fits the editor
                if (selectedHeight >= maxHeight - 2) {
                    // Within 2 px of the limit, the view is fitted to two thirds of it: 912 - 304
                    // = 608 px in the example. A TextHeightSliderUpdater built with the limit is
                    // passed along as the callback.
                    ViewExtensionsKt.fitHeight(photoEditorView, layoutTextFormat.getCurrentSelectedTextView(), (int) (maxHeight - maxHeight / 3), new TextHeightSliderUpdater(layoutTextFormat, maxHeight));
                }
                return;
        }
    }
}
