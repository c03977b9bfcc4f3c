/*
 * Handles a click on one formatting control of a LayoutTextFormat, chosen by the index given at
 * construction. Indexes 0 to 2 set alignment through applyGravity. Index 3, 4 and any other index
 * toggle bold, italic or underline through applyTextStyle: each reads the selected layer's current
 * flag, passes its opposite, and leaves the other two style arguments null.
 */
package app.editor.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.garsanex.textonphoto.widget.LayoutTextFormat;

import app.model.LayerModel;

public final class TextFormatClickListener implements android.view.View.OnClickListener {
    public final LayoutTextFormat format;
    public final int index;

    @Override
    public final void onClick(View view) {
        int i = this.index;
        LayoutTextFormat layoutTextFormat = this.format;
        // Starts as false, so when no layer is selected the toggle sends true and turns the style
        // on.
        boolean z = false;
        switch (i) {
            case 0:
                int flagStart = LayoutTextFormat.DEFAULT_FLAG;
                // Throws NullPointerException if the format reference is null, before any change
                // is applied.
                Intrinsics.checkNotNullParameter(layoutTextFormat, "this$0");
                layoutTextFormat.applyGravity(8388611);
                break;
            case 1:
                int flagCenter = LayoutTextFormat.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(layoutTextFormat, "this$0");
                layoutTextFormat.applyGravity(1);
                break;
            case 2:
                int flagEnd = LayoutTextFormat.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(layoutTextFormat, "this$0");
                layoutTextFormat.applyGravity(8388613);
                break;
            case 3:
                int flagBold = LayoutTextFormat.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(layoutTextFormat, "this$0");
                LayerModel currentSelectedEditorModel = layoutTextFormat.getCurrentSelectedEditorModel();
                if (currentSelectedEditorModel != null) {
                    z = currentSelectedEditorModel.getTextIsBold();
                }
                // Only the bold argument is set. For example, a layer that is already bold gives z
                // true, so false is sent and bold is turned off.
                layoutTextFormat.applyTextStyle(!z, null, null);
                break;
            case 4:
                int flagItalic = LayoutTextFormat.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(layoutTextFormat, "this$0");
                LayerModel currentSelectedEditorModel2 = layoutTextFormat.getCurrentSelectedEditorModel();
                if (currentSelectedEditorModel2 != null) {
                    z = currentSelectedEditorModel2.getTextIsItalic();
                }
                layoutTextFormat.applyTextStyle(null, !z, null);
                break;
            // Taken for index 5 and for any other value outside 0 to 4, so an unexpected index
            // toggles underline.
            default:
                int flagUnderline = LayoutTextFormat.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(layoutTextFormat, "this$0");
                LayerModel currentSelectedEditorModel3 = layoutTextFormat.getCurrentSelectedEditorModel();
                if (currentSelectedEditorModel3 != null) {
                    z = currentSelectedEditorModel3.getTextIsUnderline();
                }
                layoutTextFormat.applyTextStyle(null, null, !z);
                break;
        }
    }

    public TextFormatClickListener(LayoutTextFormat layoutTextFormat, int i) {
        this.index = i;
        this.format = layoutTextFormat;
    }
}
