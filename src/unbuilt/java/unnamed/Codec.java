/*
 * Base for JSON converters: subclasses read a value from a JsonReaderBase and write one to a
 * JsonWriterBase.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class Codec {

    /**
     * Returns this object if it is already a CodecWrapper and otherwise wraps it, so wrappers
     * never nest.
     */
    public final CodecWrapper asCodec() {
        return this instanceof CodecWrapper ? (CodecWrapper) this : new CodecWrapper(this);
    }

    public abstract Object read(JsonReaderBase reader) throws MalformedURLException, UnknownHostException, MalformedDataException;

    public abstract void write(JsonWriterBase writer, Object value) throws IOException;
}
