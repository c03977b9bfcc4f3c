/*
 * On each new text height, stores it in the selected layer of a LayoutTextFormat. While that
 * layout is fully opaque, it also re-bounds the size slider around the value and moves the thumb
 * to it.
 */
package app.editor.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.slider.Slider;
import com.garsanex.textonphoto.widget.LayoutTextFormat;

import app.model.LayerModel;

/**
 * Callback that updates the slider UI and the selected editor model
 * when text height changes.
 */
public final class TextHeightSliderUpdater extends Lambda implements Function1 {

    public final LayoutTextFormat layout;
    public final float valueTo;

    public TextHeightSliderUpdater(LayoutTextFormat layoutTextFormat, float f) {
        super(1);
        valueTo = f;
        layout = layoutTextFormat;
    }

    @Override
    public final Object invoke(Object obj) {

        int intValue = ((Number) obj).intValue();
        final LayoutTextFormat textFormat = layout;
        final float f = valueTo;
        final LayerModel editorModel = textFormat.getCurrentSelectedEditorModel();
        if (editorModel != null) {
            editorModel.setTextHeight(intValue);
        }
        // The nested comparison is 0 only when alpha equals 1.0f, so while the panel is faded only
        // the model is updated.
        if (((textFormat.getAlpha() > 1.0f ? 1 : (textFormat.getAlpha() == 1.0f ? 0 : -1)) == 0)) {
            Slider skbTextSize = LayoutTextFormat.sliderOf(textFormat);
            skbTextSize.setValueTo(f);
            float temp = intValue;
            // The net effect is that valueFrom becomes the smallest of the old valueFrom, the new
            // value and valueTo minus 1, which keeps it below valueTo. Example with valueTo 100
            // and valueFrom 10: value 5 gives valueFrom 5, and value 40 keeps 10.
            if (temp > skbTextSize.getValueFrom()) {
                if (skbTextSize.getValueFrom() > f - 1) {
                    skbTextSize.setValueFrom(f - 1);
                } else {
                    skbTextSize.setValueFrom(skbTextSize.getValueFrom());
                }
            } else {
                if (temp > f - 1) {
                    skbTextSize.setValueFrom(f - 1);
                } else {
                    skbTextSize.setValueFrom(temp);
                }
            }
            skbTextSize.setValue(intValue);
        }
        return Unit.INSTANCE;
    }
}
