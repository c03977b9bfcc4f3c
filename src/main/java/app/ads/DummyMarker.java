/*
 * An empty marker type whose public constructor ignores its int argument and delegates to the
 * private one.
 */
package app.ads;

public final class DummyMarker {
    private DummyMarker() {
    }

    public DummyMarker(int marker) {
        this();
    }
}
