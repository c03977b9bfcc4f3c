package app.editor.callbacks;

import com.google.android.material.slider.Slider;

import pd.j_2;

public final class SliderTouchListener2 implements Slider.OnSliderTouchListener {
    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public final void onStartTrackingTouch(Slider slider) {
        j_2.e(slider, "slider");
    }

    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public final void onStopTrackingTouch(Slider slider) {
        j_2.e(slider, "slider");
    }
}
