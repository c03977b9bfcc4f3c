/*
 * Two-argument editor callback whose behaviour is fixed by handlerId. Id 0 takes two numbers and
 * shows them, truncated to whole numbers, in the editor's bottom and side text views; it may also
 * swap the restore-crop button for the crop dimension row. Every other id takes an OutlineTextView
 * and a number, and stores that number as the text height of the layer mapped to the view's tag.
 */
package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.widget.OutlineTextView;

import app.model.LayerModel;
import app.ui.util.ViewExtensionsKt;

public final class EditorValueHandler extends Lambda implements Function2 {
    public final int handlerId;
    public final EditorActivity editor;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.handlerId) {
            case 0:
                // The cast truncates toward zero, so 120.9 is shown as "120".
                int floatValue = (int) ((Number) obj).floatValue();
                int floatValue2 = (int) ((Number) obj2).floatValue();
                ((TextView) this.editor.bottomContainer.getValue()).setText(String.valueOf(floatValue));
                ((TextView) this.editor.sideContainer.getValue()).setText(String.valueOf(floatValue2));
                // isCropping is set true only after this test, so the swap needs an earlier call,
                // or other code, to have set it, and also needs isSaving to be true.
                if (this.editor.isSaving && this.editor.isCropping) {
                    TextView btnRestoreCrop = this.editor.getBtnRestoreCrop();
                    Intrinsics.checkNotNullExpressionValue(btnRestoreCrop, "btnRestoreCrop");
                    ViewExtensionsKt.setGone(btnRestoreCrop);
                    LinearLayout cropDimensionLayout = this.editor.getCropDimensionLayout();
                    Intrinsics.checkNotNullExpressionValue(cropDimensionLayout, "llCropDimension");
                    ViewExtensionsKt.setVisible(cropDimensionLayout);
                }
                this.editor.isCropping = true;
                return Unit.INSTANCE;
            default:
                OutlineTextView outlineTextView = (OutlineTextView) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(outlineTextView, "textView");
                // A view without a tag, or with a tag missing from the view map, gives null, and
                // the height is left unchanged.
                LayerModel layerModel = (LayerModel) this.editor.getViewMap().get(outlineTextView.getTag());
                if (layerModel != null) {
                    layerModel.setTextHeight(intValue);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Arity-two Kotlin lambda; handlerId never changes, so each instance keeps one behaviour.
     */
    public EditorValueHandler(EditorActivity editorActivity, int i) {
        super(2);
        this.handlerId = i;
        this.editor = editorActivity;
    }
}
