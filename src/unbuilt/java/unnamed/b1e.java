/*
 * Flushable, closeable write target whose close and flush declare no checked exceptions.
 */
package unnamed;

import java.io.Flushable;

public interface b1e extends AutoCloseable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    void write(Buffer source, long byteCount);
}
