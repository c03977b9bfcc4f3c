package app.sessionconfig;

public final class ConstantsHolder {
    // The argument is an unused marker.
    public ConstantsHolder(int i) {
        this();
    }

    /**
     * Reachable only through the int constructor, whose argument is ignored.
     */
    private ConstantsHolder() {}
}
