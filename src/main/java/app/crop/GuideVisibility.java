/*
 * Guide display modes with int values 1 to 3, separate from their ordinals.
 */
package app.crop;

public enum GuideVisibility {
    SHOW_ALWAYS(1),
    SHOW_ON_TOUCH(2),
    NOT_SHOW(3);

    public final int value;

    private GuideVisibility(int value) {
        this.value = value;
    }
}
