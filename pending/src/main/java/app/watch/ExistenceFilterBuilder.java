/*
 * Passes ExistenceFilter's default instance to the superclass; the public constructor ignores its
 * int argument.
 */
package app.watch;

public final class ExistenceFilterBuilder
        extends com.google.protobuf.o0_2
        implements com.google.protobuf.r1_2 {
    public ExistenceFilterBuilder(int i) {
        this();
    }

    private ExistenceFilterBuilder() {
        super(ExistenceFilter.getDefaultInstance());
    }
}
