package app.editor.callbacks;

import com.google.android.material.slider.Slider;

/**
 * OnSliderTouchListener for a Material Slider that ignores touch events.
 */
public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    /**
     * Both callbacks only pass the slider to pd.j_2.e, and neither changes any state on touch
     * start or stop.
     */
    @Override
    public final void onStartTrackingTouch(Slider slider) {
        pd.j_2.e(slider, "slider");
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
        pd.j_2.e(slider, "slider");
    }
}
