/*
 * Reacts to the text size slider in either the format panel (type 0) or the resize panel (any
 * other type). On a user drag it truncates the value to an int and hands it, with the selected
 * text view, to adjustTextHeight. It also passes a TextHeightSetter that writes into the selected
 * layer, then reports the same int to the progress callback. action must be of the panel class its
 * type expects, since each branch casts it.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.slider.Slider;
import com.garsanex.textonphoto.widget.BaseLayoutAction;
import com.garsanex.textonphoto.widget.LayoutTextFormat;
import com.garsanex.textonphoto.widget.LayoutTextResize;
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorView;

import app.model.LayerModel;
import app.ui.util.ViewExtensionsKt;

/**
 * Slider change listener that applies text size to the editor model.
 * Also passes the new value on to the progress callback.
 */
public final class TextSizeSliderListener implements Slider.OnChangeListener {

    public final int type;
    public final BaseLayoutAction action;
    public final PhotoEditorView editorView;
    public final Function1 progressCallback;

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (this.type) {
            case 0:
                LayoutTextFormat tf = (LayoutTextFormat) this.action;
                final PhotoEditorView photoEditorView = editorView;
                final Function1 onProgressChanged = progressCallback;
                // checkNotNullParameter throws a NullPointerException naming the parameter if any
                // captured value or the slider is null.
                Intrinsics.checkNotNullParameter(tf, "this$0");
                Intrinsics.checkNotNullParameter(photoEditorView, "$photoEditorView");
                Intrinsics.checkNotNullParameter(onProgressChanged, "$onProgressChanged");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                // Changes made in code, such as Slider.setValue, arrive with fromUser false and
                // are ignored, so programmatic updates do not feed back into the model.
                if (fromUser) {
                    // The cast truncates toward zero: 31.8 becomes 31.
                    final int updatedValue = (int) value;
                    LayerModel editorModel = tf.getCurrentSelectedEditorModel();
                    if (editorModel != null) {
                        ViewExtensionsKt.adjustTextHeight(photoEditorView,
                                tf.getCurrentSelectedTextView(),
                                updatedValue,
                                new TextHeightSetter(editorModel, 0));
                    }
                    // This runs even when no layer is selected, so the progress callback sees
                    // every user value.
                    onProgressChanged.invoke(updatedValue);
                }
                break;
            default:
                // The cast fails with a ClassCastException if an action that is not a
                // LayoutTextResize was paired with a type other than 0.
                LayoutTextResize layout = (LayoutTextResize) this.action;
                final PhotoEditorView photoEditorView2 = editorView;
                final Function1 onProgressChanged2 = progressCallback;
                Intrinsics.checkNotNullParameter(layout, "this$0");
                Intrinsics.checkNotNullParameter(photoEditorView2, "$photoEditorView");
                Intrinsics.checkNotNullParameter(onProgressChanged2, "$onProgressChanged");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                if (fromUser) {
                    final int updatedValue = (int) value;
                    LayerModel editorModel = layout.getCurrentSelectedEditorModel();
                    if (editorModel != null) {
                        ViewExtensionsKt.adjustTextHeight(photoEditorView2,
                                layout.getCurrentSelectedTextView(),
                                updatedValue,
                                new TextHeightSetter(editorModel, 1));
                    }
                    onProgressChanged2.invoke(updatedValue);
                }
                break;
        }
    }

    /**
     * No arity is passed here, because this class implements the Slider listener directly rather
     * than extending Lambda.
     */
    public TextSizeSliderListener(BaseLayoutAction action, PhotoEditorView photoEditorView, Function1 onProgressChanged, int i) {
        this.type = i;
        this.action = action;
        editorView = photoEditorView;
        progressCallback = onProgressChanged;
    }

    /** LayoutTextResize's form: the resize branch. */
    public TextSizeSliderListener(BaseLayoutAction action, PhotoEditorView photoEditorView, Function1 onProgressChanged) {
        this(action, photoEditorView, onProgressChanged, 1);
    }
}
