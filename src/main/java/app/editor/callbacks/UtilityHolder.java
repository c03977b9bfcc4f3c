/*
 * The int constructor ignores its argument and delegates to the private no-argument one.
 */
package app.editor.callbacks;

public final class UtilityHolder {
    private UtilityHolder() {
    }

    public UtilityHolder(int i) {
        this();
    }
}
