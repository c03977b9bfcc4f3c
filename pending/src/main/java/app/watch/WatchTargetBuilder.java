/*
 * Passes WatchTarget's default instance to the superclass; the public constructor ignores its int
 * argument.
 */
package app.watch;

public final class WatchTargetBuilder extends com.google.protobuf.o0_2 implements com.google.protobuf.r1_2 {
    public WatchTargetBuilder(int i) {
        this();
    }

    private WatchTargetBuilder() {
        super(WatchTarget.getDefaultInstance());
    }
}
