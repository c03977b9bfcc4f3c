/*
 * Passes ListenRequest's default instance to the superclass; the public constructor ignores its
 * int argument.
 */
package app.watch;

public final class ListenRequestBuilder extends com.google.protobuf.o0_2 implements com.google.protobuf.r1_2 {
    public ListenRequestBuilder(int i) {
        this();
    }

    private ListenRequestBuilder() {
        super(ListenRequest.getDefaultInstance());
    }
}
