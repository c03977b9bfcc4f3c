package app.editor;

/**
 * Has no fields or methods. Both constructors create an empty instance.
 */
public final class EditorUtils {

    // The argument is unused; it only gives this constructor its own signature
    public EditorUtils(int i) {
        this();
    }

    private EditorUtils() {
    }

}
