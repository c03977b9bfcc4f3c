/*
 * Passes WriteRequest's default instance to the superclass; the public constructor ignores its int
 * argument.
 */
package app.watch;

public final class WriteRequestBuilder extends com.google.protobuf.o0_2 implements com.google.protobuf.r1_2 {
    public WriteRequestBuilder(int i) {
        this();
    }

    private WriteRequestBuilder() {
        super(WriteRequest.getDefaultInstance());
    }
}
