/*
 * Adapts three kinds of byte sink to OutputStream, choosing a branch on every call by type. Kind 0
 * forwards to a FileOutputStream, kind 1 to an e5_2, and any other value to a wg.h_2. Kinds 0 and
 * 2 ignore close, so the wrapped target stays open and whoever owns it must close it.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;
import bc.e5_2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class WrappedOutputStream extends OutputStream {
    /**
     * Must match the class of primary, since each branch casts primary to the class its kind
     * expects. A mismatch ends in ClassCastException.
     */
    public int type;
    public final Object primary;

    public WrappedOutputStream(FileOutputStream fileOutputStream) {
        super();
        this.type = 0;
        this.primary = fileOutputStream;
    }

    @Override
    public final void flush() throws IOException {
        switch (this.type) {
            case 0:
                ((FileOutputStream) this.primary).flush();
                break;
            case 2:
                break;
            default:
                // Reached by kind 1 and by any value other than 0 and 2. The base OutputStream
                // flush does nothing.
                super.flush();
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 2:
                return (wg.h_2) this.primary + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(byte[] b) throws IOException {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(b, "b");
                ((FileOutputStream) this.primary).write(b);
                break;
            default:
                // The base method forwards to write(b, 0, b.length), so kinds other than 0 reach
                // the three-argument write below.
                super.write(b);
                break;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.type) {
            case 0:
            case 2:
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public final void write(int i) throws IOException {
        switch (this.type) {
            case 0:
                ((FileOutputStream) this.primary).write(i);
                break;
            case 1:
                // A single byte is wrapped in a one-element array so it shares the bulk path. The
                // cast keeps only the low eight bits of the int.
                write(new byte[]{(byte) i}, 0, 1);
                break;
            default:
                ((wg.h_2) this.primary).e0(i);
                break;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                ((FileOutputStream) this.primary).write(bArr, i, i2);
                break;
            case 1:
                ((e5_2) this.primary).g(i, i2, bArr);
                break;
            default:
                Intrinsics.checkNotNullParameter(bArr, "data");
                ((wg.h_2) this.primary).M(i, i2, bArr);
                break;
        }
    }

    /**
     * The caller is responsible for pairing the kind with a primary of the matching class.
     */
    public WrappedOutputStream(int type, Object primary) {
        super();
        this.type = type;
        this.primary = primary;
    }

    public WrappedOutputStream(e5_2 sink) {
        this(1, sink);
    }
}
