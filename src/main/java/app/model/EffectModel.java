/*
 * Holds an effect as a float array plus a selected flag; the array is stored and returned by
 * reference and never copied here.
 */
package app.model;

public final class EffectModel extends BorderItems {
    private float[] effect;
    private boolean isSelected;

    public final float[] getEffect() {
        return this.effect;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setEffect(float[] effect) {
        this.effect = effect;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
