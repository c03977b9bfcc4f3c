/*
 * Passes DocumentDelete's default instance to the superclass; the public constructor ignores its
 * int argument.
 */
package app.watch;

public final class DocumentDeleteBuilder
        extends com.google.protobuf.o0_2
        implements com.google.protobuf.r1_2 {
    public DocumentDeleteBuilder(int i) {
        this();
    }

    private DocumentDeleteBuilder() {
        super(DocumentDelete.getDefaultInstance());
    }
}
