/*
 * Passes WatchResponse's default instance to the superclass; the public constructor ignores its
 * int argument.
 */
package app.watch;

public final class WatchResponseBuilder extends com.google.protobuf.o0_2 implements com.google.protobuf.r1_2 {
    public WatchResponseBuilder(int i) {
        this();
    }

    private WatchResponseBuilder() {
        super(WatchResponse.getDefaultInstance());
    }
}
