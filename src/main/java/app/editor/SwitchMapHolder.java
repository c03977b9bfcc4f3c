/*
 * Maps ViewType ordinals to case numbers 1 to 4: ordinal 1 to 1, 3 to 2, 2 to 3 and 0 to 4. Any
 * further ordinals keep 0, which none of the listed entries use.
 */
package app.editor;

import data.ViewType;

public abstract class SwitchMapHolder {
    // Maps EditorMode ordinals to switch case indices
    public static final int[] EDITOR_MODE_MAPPING;

    static {
        int[] mapping = new int[ViewType.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        EDITOR_MODE_MAPPING = mapping;
    }
}
