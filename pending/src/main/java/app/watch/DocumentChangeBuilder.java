package app.watch;

public final class DocumentChangeBuilder
        extends com.google.protobuf.o0_2
        implements com.google.protobuf.r1_2 {
    public DocumentChangeBuilder(int i) {
        this();
    }

    private DocumentChangeBuilder() {
        super(DocumentChange.getDefaultInstance());
    }
}
