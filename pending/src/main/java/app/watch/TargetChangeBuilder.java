/*
 * Passes TargetChange's default instance to the superclass; the public constructor ignores its int
 * argument.
 */
package app.watch;

public final class TargetChangeBuilder
        extends com.google.protobuf.o0_2
        implements com.google.protobuf.r1_2 {
    public TargetChangeBuilder(int i) {
        this();
    }

    private TargetChangeBuilder() {
        super(TargetChange.getDefaultInstance());
    }
}
