/*
 * Adapts three targets to java.io.OutputStream, choosing behavior on every call by the kind byte.
 * Kind 0 writes into a Buffer2. Kind 1 writes into a BufferingSink's b and then calls sink.a().
 * Any other kind writes to a FileOutputStream. The FileOutputStream constructor fixes kind 2, and
 * toString names the target only for kinds 0 and 1.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class WrappingOutputStream extends OutputStream {
    public final byte kind;
    public final Object target;

    /**
     * The caller picks kind; target's runtime type must match what that kind casts to (Buffer2 for
     * 0, BufferingSink for 1), or the first write throws ClassCastException.
     */
    public WrappingOutputStream(ByteSink byteSink, byte b) {
        super();
        this.kind = b;
        this.target = byteSink;
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        // Only kind 2 hands the whole array straight to the file; other kinds use
        // OutputStream.write(byte[]), which calls the three-argument write below with offset 0 and
        // the full length.
        switch (this.kind) {
            case 2:
                bArr.getClass();
                ((FileOutputStream) this.target).write(bArr);
                return;
            default:
                super.write(bArr);
        }
    }

    @Override
    public final void write(int i) throws IOException {
        switch (this.kind) {
            case 0:
                ((Buffer2) this.target).C(i);
                return;
            case 1:
                BufferingSink sink = (BufferingSink) this.target;
                // When c is set, the message "closed" goes to StateChecks.m and nothing is
                // written; otherwise the low 8 bits of i go into b (0x1FF becomes 0xFF) and
                // sink.a() runs after every single byte.
                if (!sink.c) {
                    sink.b.C((byte) i);
                    sink.a();
                    return;
                }
                StateChecks.m("closed");
                return;
            default:
                ((FileOutputStream) this.target).write(i);
                return;
        }
    }

    public WrappingOutputStream(FileOutputStream fileOutputStream) {
        super();
        this.kind = 2;
        this.target = fileOutputStream;
    }

    private final void releaseResources() {
    }

    private final void discardBuffer() {
    }

    private final void syncState() {
    }

    @Override
    public final void close() {
        // Only kind 1 closes its target; kinds 0 and 2 leave the Buffer2 or FileOutputStream open,
        // so whoever created it still has to close it.
        switch (this.kind) {
            case 1:
                ((BufferingSink) this.target).close();
                return;
            default:
        }
    }

    @Override
    public final void flush() throws IOException {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                BufferingSink sink = (BufferingSink) this.target;
                // Unlike the writes, flushing a sink whose c is set does nothing and passes no
                // message to StateChecks.
                if (!sink.c) {
                    sink.flush();
                    return;
                }
                return;
            default:
                ((FileOutputStream) this.target).flush();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.target + ".outputStream()";
            case 1:
                return this.target + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // The range is passed on unchanged: kinds 0 and 1 use writeRange (kind 1 with the same c
        // check and a trailing sink.a()), and the default uses the file's own ranged write.
        switch (this.kind) {
            case 0:
                bArr.getClass();
                ((Buffer2) this.target).writeRange(bArr, i, i2);
                return;
            case 1:
                bArr.getClass();
                BufferingSink sink = (BufferingSink) this.target;
                if (!sink.c) {
                    sink.b.writeRange(bArr, i, i2);
                    sink.a();
                    return;
                }
                StateChecks.m("closed");
                return;
            default:
                bArr.getClass();
                ((FileOutputStream) this.target).write(bArr, i, i2);
                return;
        }
    }
}
