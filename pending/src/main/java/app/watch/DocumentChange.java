package app.watch;

import com.google.protobuf.d2_2;
import com.google.protobuf.p0_2;
import com.google.protobuf.r0_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.s0_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.x0_2;
import com.google.protobuf.z1_2;

public final class DocumentChange extends s0_2 {
    private static final DocumentChange DEFAULT_INSTANCE;
    public static final int DOCUMENT_FIELD_NUMBER = 1;
    private static volatile z1_2 PARSER = null;

    public static final int READ_TIME_FIELD_NUMBER = 4;

    public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;

    private r2_2 readTime_;

    private int removedTargetIdsMemoizedSerializedSize;

    private String document_;

    private x0_2 removedTargetIds_;

    static {
        DocumentChange documentChange = new DocumentChange();
        DEFAULT_INSTANCE = documentChange;
        s0_2.B(DocumentChange.class, documentChange);
    }

    private DocumentChange() {
        this.removedTargetIdsMemoizedSerializedSize = -1;
        this.document_ = "";
        this.removedTargetIds_ = v0_2.d;
    }

    @Override                    // com.google.protobuf.s0_2
    public final Object q(r0_2 r0Var) {
        switch (r0Var.ordinal()) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                Object[] objArr = {
                        "document_",
                        "readTime_",
                        "removedTargetIds_"
                };

                return new d2_2(DEFAULT_INSTANCE, "", objArr);

            case 3:
                return new DocumentChange();

            case 4:
                return new DocumentChangeBuilder(0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                z1_2 parser = PARSER;

                if (parser == null) {
                    synchronized (DocumentChange.class) {
                        parser = PARSER;

                        if (parser == null) {
                            parser = new p0_2(DEFAULT_INSTANCE);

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

    public final x0_2 getRemovedTargetIds() {
        return removedTargetIds_;
    }

    public final String getDocument() {
        return document_;
    }

    public final r2_2 getReadTime() {
        return readTime_ == null ? r2_2.G() : readTime_;
    }

    public static DocumentChange getInstance() {
        return DEFAULT_INSTANCE;
    }
}
