/*
 * Contract for a stored value: a default for when nothing is stored, plus suspending reads and
 * writes over streams, where a read may throw CorruptionException.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    Object getDefaultValue();

    Object readFrom(InputStream stream, Continuation continuation) throws CorruptionException;

    Object writeTo(Object value, OutputStream stream, Continuation continuation);
}
