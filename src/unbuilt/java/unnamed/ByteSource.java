/*
 * Closeable source whose readAtMostTo moves up to byteCount bytes into an IoBuffer.
 */
package unnamed;

public interface ByteSource extends AutoCloseable {
   long readAtMostTo(IoBuffer sink, long byteCount);
}
