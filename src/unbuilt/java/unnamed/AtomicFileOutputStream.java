/*
 * An OutputStream that forwards every write and flush straight to one FileOutputStream. close
 * flushes, forces the file's contents to the storage device through the descriptor's sync, and
 * then closes the stream. The closed flag makes every close after the first return at once.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AtomicFileOutputStream extends OutputStream {
    public boolean closed = false;
    public final FileOutputStream file;

    public AtomicFileOutputStream(File file) throws FileNotFoundException {
        super();
        // Opening the file here throws FileNotFoundException when it cannot be opened for writing;
        // an existing file is truncated.
        this.file = new FileOutputStream(file);
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.file;
        // The flag is set before any work is done, so a repeated close never syncs or closes the
        // descriptor twice.
        if (this.closed) {
            return;
        }
        this.closed = true;
        flush();
        try {
            // A failed sync is only logged, so the stream below is still closed.
            fileOutputStream.getFD().sync();
        } catch (IOException e) {
            Logger4.warn("AtomicFile", "Failed to sync file descriptor:", e);
        }
        fileOutputStream.close();
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.file.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        this.file.write(i);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        this.file.write(bArr);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.file.write(bArr, i, i2);
    }
}
