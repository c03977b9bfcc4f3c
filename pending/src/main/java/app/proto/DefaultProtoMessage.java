/*
 * Final subclass whose constructors both end in the superclass constructor with
 * BorderHolder.defaultInstance(); the public constructor ignores its int argument.
 */
package app.proto;

import com.google.protobuf.o0_2;

public final class DefaultProtoMessage extends o0_2 {
    public DefaultProtoMessage(int unused) {
        this();
    }

    private DefaultProtoMessage() {
        super(BorderHolder.defaultInstance());
    }
}
