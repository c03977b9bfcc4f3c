/*
 * Forwards each progress change of one of the two 3D-text sliders to the layout's
 * updateSeekRotation, with index 0 naming the vertical axis and any other index the horizontal
 * one. Touch start and stop do nothing.
 */
package app.editor.callbacks;

import android.widget.SeekBar;

import com.garsanex.textonphoto.widget.LayoutText3D;

public final class Text3DSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int index;
    public final LayoutText3D layout;

    @Override
    public final void onProgressChanged(
            SeekBar seekBar,
            int progress,
            boolean fromUser
    ) {
        // The raw progress is passed unchanged whether the change came from the user or from code,
        // since fromUser is not consulted.
        LayoutText3D receiver = this.layout;
        switch (this.index) {
            case 0: {
                LayoutText3D.updateSeekRotation(receiver, progress, "vertical");
                return;
            }
            default: {
                LayoutText3D.updateSeekRotation(receiver, progress, "horizontal");
            }
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public Text3DSeekListener(LayoutText3D layout, int index) {
        this.index = index;
        this.layout = layout;
    }
}
