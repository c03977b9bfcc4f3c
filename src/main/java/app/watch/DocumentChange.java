/*
 * Protobuf lite message with a document string, an optional read timestamp and removed target ids.
 * The runtime calls dynamicMethod by ordinal to check initialization, get schema info, make new
 * instances and builders, and fetch the default instance or a lazily built shared parser.
 */
package app.watch;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class DocumentChange extends GeneratedMessageLite {
    private static final DocumentChange DEFAULT_INSTANCE;
    public static final int DOCUMENT_FIELD_NUMBER = 1;
    /**
     * Volatile so that the double-checked creation in dynamicMethod hands every thread one fully
     * built parser.
     */
    private static volatile Parser PARSER = null;

    public static final int READ_TIME_FIELD_NUMBER = 4;

    public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;

    private Timestamp readTime_;

    private int removedTargetIdsMemoizedSerializedSize;

    private String document_;

    private Internal.IntList removedTargetIds_;

    static {
        // Registering the default instance lets the runtime find it by class before any parse or
        // build.
        DocumentChange documentChange = new DocumentChange();
        DEFAULT_INSTANCE = documentChange;
        registerDefaultInstance(DocumentChange.class, documentChange);
    }

    private DocumentChange() {
        // -1 marks the packed size of removedTargetIds_ as not yet computed; the empty defaults
        // keep getters from returning null.
        this.removedTargetIdsMemoizedSerializedSize = -1;
        this.document_ = "";
        this.removedTargetIds_ = emptyIntList();
    }

    @Override                    // com.google.protobuf.s0_2
    protected final Object dynamicMethod(MethodToInvoke r0Var, Object arg0, Object arg1) {
        switch (r0Var.ordinal()) {
            // Ordinal 0 answers the memoized initialization query with 1, meaning initialized;
            // ordinal 1, which stores that flag, needs no action.
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // The names must match the declared fields, because the runtime binds them by name
                // to read and write the message.
                Object[] objArr = {
                        "document_",
                        "readTime_",
                        "removedTargetIds_"
                };

                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);

            case 3:
                return new DocumentChange();

            case 4:
                return new DocumentChangeBuilder(0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                Parser parser = PARSER;

                if (parser == null) {
                    synchronized (DocumentChange.class) {
                        parser = PARSER;

                        // The second check under the lock stops two racing threads from each
                        // creating a parser.
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);

                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }

        throw new UnsupportedOperationException();
    }

    public static DocumentChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.IntList getRemovedTargetIds() {
        return removedTargetIds_;
    }

    public final String getDocument() {
        return document_;
    }

    public final Timestamp getReadTime() {
        // An unset read time yields the default Timestamp rather than null.
        return readTime_ == null ? Timestamp.getDefaultInstance() : readTime_;
    }

    public static DocumentChange getInstance() {
        return DEFAULT_INSTANCE;
    }
}
