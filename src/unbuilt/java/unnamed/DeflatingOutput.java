/*
 * Owns a Buffer and, depending on mode, a compression pipeline feeding it, and releases that
 * pipeline on close. Any mode other than 1 builds a Deflater that writes raw deflate data into the
 * buffer through a DeflaterSink. Mode 1 leaves sink and compressor unset.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class DeflatingOutput
implements Closeable {
    // 0 compresses through a DeflaterSink, 1 reads through an InflaterSource
    public final byte mode;
    public final boolean noWrap;
    public final Buffer buffer;
    public Closeable sink;
    public Object compressor;

    public DeflatingOutput(byte mode, boolean noWrap) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.noWrap = noWrap;
                this.buffer = new Buffer();
                return;
            default: {
                this.noWrap = noWrap;
                Buffer buffer = this.buffer = new Buffer();
                // Level -1 is the default compression level; true drops the zlib header and
                // checksum.
                Deflater deflater = new Deflater(-1, true);
                this.compressor = deflater;
                this.sink = new DeflaterSink(buffer, deflater);
                return;
            }
        }
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0: {
                ((DeflaterSink)this.sink).close();
                return;
            }
        }
        InflaterSource inflaterSource = (InflaterSource)this.sink;
        if (inflaterSource != null) {
            inflaterSource.close();
        }
        // Clearing both fields makes a later close in this mode skip the null sink.
        this.sink = null;
        this.compressor = null;
    }
}
