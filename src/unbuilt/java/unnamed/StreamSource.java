/*
 * Closeable source whose read moves data into a Buffer2 sink, plus a timeout accessor.
 */
package unnamed;

import java.io.Closeable;

public interface StreamSource extends Closeable {

    ymh timeout();
    long read(Buffer2 sink, long byteCount);
}
