/*
 * Builder for DocumentChange, started from its shared default instance and created by
 * dynamicMethod with an ignored int argument.
 */
package app.watch;

public final class DocumentChangeBuilder
        extends com.google.protobuf.GeneratedMessageLite.Builder
        implements com.google.protobuf.MessageLiteOrBuilder {
    public DocumentChangeBuilder(int i) {
        this();
    }

    private DocumentChangeBuilder() {
        super(DocumentChange.getDefaultInstance());
    }
}
