/*
 * Declares a byte source that is also a ReadableByteChannel, adding string and byte-array reads,
 * range comparison, option selection, buffering requests and a peeking view.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends StreamSource, ReadableByteChannel {
    boolean rangeEquals(long offset, UnknownFields bytes);

    InputStream inputStream();

    Buffer2 e();

    String readString(Charset charset);

    byte[] readByteArray();

    long O0(UnknownFields bytes);

    int select(SelectOptions options);

    boolean request(long byteCount);

    RealBufferedSource peek();
}
