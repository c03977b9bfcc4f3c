/*
 * Handles progress from three kinds of slider, chosen by type: 0 for a child photo's outline, 1
 * for a text background, and any other value for a text outline. Each change reads the selected
 * layer's current colour, reapplies it with the new progress as the width or radius, and shows the
 * progress as plain digits in the matching label. Only type 1 reacts to touch start and stop,
 * calling the layout's updateSelectionControls with false when a drag begins and true when it
 * ends.
 */
package app.editor.callbacks;

import android.widget.SeekBar;

import app.model.LayerModel;
import app.model.PhotoLayerModel;

import com.garsanex.textonphoto.widget.BaseLayoutAction;
import com.garsanex.textonphoto.widget.LayoutChildPhotoBorder;
import com.garsanex.textonphoto.widget.LayoutTextBackground;
import com.garsanex.textonphoto.widget.LayoutTextBorder;

public final class LayoutSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final BaseLayoutAction action;

    @Override
    public final void onProgressChanged(
            SeekBar seekBar,
            int progress,
            boolean fromUser
    ) {
        int type = this.type;
        BaseLayoutAction action = this.action;
        // Stays null when no layer or child photo is selected and is still passed on, so each
        // apply call receives a null colour in that case.
        Integer num = null;
        switch (type) {
            case 0: {
                LayoutChildPhotoBorder border = (LayoutChildPhotoBorder)action;
                LayerModel model = border.getCurrentSelectedEditorModel();
                if (model != null) {
                    PhotoLayerModel photo = model.getChildPhotoModel();
                    if (photo != null) {
                        num = photo.getOutlineColor();
                    }
                }

                border.applyOutline(num, progress);
                LayoutChildPhotoBorder.outlinePercentOf(border).setText((CharSequence)String.valueOf(progress));
                break;
            }
            case 1: {
                LayoutTextBackground background = (LayoutTextBackground)action;
                LayerModel model = background.getCurrentSelectedEditorModel();
                if (model != null) {
                    num = model.getTextBgColor();
                }

                background.setColorForBackground(num, progress);
                LayoutTextBackground.lblRadiusOf(background).setText((CharSequence)String.valueOf(progress));
                break;
            }
            default: {
                LayoutTextBorder border = (LayoutTextBorder)action;
                LayerModel model = border.getCurrentSelectedEditorModel();
                if (model != null) {
                    num = model.getTextOutlineColor();
                }

                LayoutTextBorder.applyOutline(border, num, progress);
                LayoutTextBorder.lblOutlinePercentOf(border).setText((CharSequence)String.valueOf(progress));
                // Only this branch writes the progress back to the model here, and it fetches the
                // model again rather than reusing the earlier lookup.
                if ((model = border.getCurrentSelectedEditorModel()) != null) {
                    model.setTextOutlineSize(progress);
                }
            }
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        BaseLayoutAction action = this.action;
        switch (this.type) {
            case 1: {
                // False when the finger lands and true when it lifts bracket the whole drag; other
                // types ignore both events.
                LayoutTextBackground.updateSelectionControls((LayoutTextBackground)action, false);
            }
        }

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        BaseLayoutAction action = this.action;
        switch (this.type) {
            case 1: {
                LayoutTextBackground.updateSelectionControls((LayoutTextBackground)action, true);
            }
        }

    }

    public LayoutSeekListener(BaseLayoutAction action, int type) {
        this.type = type;
        this.action = action;
    }
}
