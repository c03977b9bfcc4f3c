/*
 * Passes QueryTarget's default instance to the superclass; the public constructor ignores its int
 * argument.
 */
package app.watch;

public final class QueryTargetBuilder
        extends com.google.protobuf.o0_2
        implements com.google.protobuf.r1_2 {
    public QueryTargetBuilder(int i) {
        this();
    }

    private QueryTargetBuilder() {
        super(QueryTarget.getDefaultInstance());
    }
}
