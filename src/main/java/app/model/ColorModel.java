/*
 * Data holder for one color choice: an optional color code, an optional gradient array, and
 * premium and selected flags, all written out by toJson.
 */
package app.model;

public final class ColorModel extends BorderItems {
    /**
     * This field is boxed, so it stays null until set, unlike the two boolean flags, which start
     * false.
     */
    private Integer colorCode;
    private int[] gradient;
    private boolean isPremium;
    private boolean isSelected;

    public final Integer getColorCode() {
        return this.colorCode;
    }

    public final int[] getGradient() {
        // Returns the stored array itself, so any change the caller makes shows up in this model.
        return this.gradient;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setColorCode(Integer colorCode) {
        this.colorCode = colorCode;
    }

    public final void setGradient(int[] gradient) {
        this.gradient = gradient;
    }

    public final void setPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
