/*
 * Contract for a codec that supplies a default value and reads or writes values through byte
 * streams.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    Object getDefaultValue();

    /**
     * Reading may fail with CorruptionException; writing declares no checked exception.
     */
    Object readFrom(InputStream stream, ResumableContinuation6 continuation) throws CorruptionException;

    Object writeTo(Object value, OutputStream stream, ResumableContinuation6 continuation);
}
