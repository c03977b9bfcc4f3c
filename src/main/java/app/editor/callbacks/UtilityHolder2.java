package app.editor.callbacks;

/**
 * Has no fields or methods. Both constructors build the same empty object.
 */
public final class UtilityHolder2 {
    // The argument is ignored; it only distinguishes this constructor.
    public UtilityHolder2(int i) {
        this();
    }

    private UtilityHolder2() {
    }
}
