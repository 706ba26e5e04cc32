package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * kotlinx.serialization's error of the generated deserializers, in the form their callers use (a
 * statement that never returns).
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /** An element index the descriptor doesn't have. */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
