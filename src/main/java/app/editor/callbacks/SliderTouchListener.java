package app.editor.callbacks;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.slider.Slider;

/**
 * OnSliderTouchListener for a Material Slider that ignores touch events.
 */
public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    /**
     * Both callbacks only pass the slider to Intrinsics.e, and neither changes any state on touch
     * start or stop.
     */
    @Override
    public final void onStartTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, "slider");
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, "slider");
    }
}
