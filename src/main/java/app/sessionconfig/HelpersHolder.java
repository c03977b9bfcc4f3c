package app.sessionconfig;

public final class HelpersHolder {
    // The argument is an unused marker.
    public HelpersHolder(int i) {
        this();
    }

    /**
     * Reachable only through the int constructor, whose argument is ignored.
     */
    private HelpersHolder() {}
}
