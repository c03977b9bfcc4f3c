/*
 * Slider touch listener whose start and stop callbacks only reject a null slider. A touch start or
 * stop on a slider using it changes no state.
 */
package app.editor.callbacks;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class SliderTouchListener2 implements Slider.OnSliderTouchListener {
    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public final void onStartTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, "slider");
    }

    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public final void onStopTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, "slider");
    }
}
