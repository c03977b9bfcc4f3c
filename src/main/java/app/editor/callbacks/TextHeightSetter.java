/*
 * Writes an incoming number into the text height of one LayerModel. It serves as the Function1
 * that the text size slider listener passes to adjustTextHeight.
 */
package app.editor.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.LayerModel;

public final class TextHeightSetter extends Lambda implements Function1 {
    public final int type;
    public final LayerModel model;

    @Override
    public final Object invoke(Object obj) {

        // The argument must be a Number, or a ClassCastException is thrown. intValue truncates, so
        // 18.9 becomes 18.
        int intValue = ((Number) obj).intValue();
        LayerModel editorModel = model;

        // Every type value, whether 0, 1 or anything else, ends in the same setTextHeight call.
        switch (this.type) {
            case 0:
                switch (type) {
                    case 0:
                        editorModel.setTextHeight(intValue);
                        break;
                    default:
                        editorModel.setTextHeight(intValue);
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (type) {
                    case 0:
                        editorModel.setTextHeight(intValue);
                        break;
                    default:
                        editorModel.setTextHeight(intValue);
                        break;
                }
                return Unit.INSTANCE;
        }
    }

    public TextHeightSetter(LayerModel editorModel, int i) {
        super(1);
        type = i;
        model = editorModel;
    }
}
