/*
 * Converts between JSON integers and AtomicInteger values, rethrowing a NumberFormatException from
 * the reader wrapped in p69.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reads an JSON to instance of {@link AtomicInteger}
 */
public class AtomicIntegerAdapter extends Codec {
    @Override
    public final Object read(JsonReaderBase reader) {
        try {
            return new AtomicInteger(reader.nextInt());
        } catch (NumberFormatException e) {
            throw new p69(e, (byte) 9);
        }
    }

    @Override
    public final void write(JsonWriterBase writer, Object value) throws IOException {
        // Writes the value returned by get at this moment, so later updates to the same object are
        // not reflected.
        writer.value(((AtomicInteger) value).get());
    }
}
