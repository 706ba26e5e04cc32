/*
 * Returns the shared LongValueSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess3 {
    public final KSerializer serializer() {
        return LongValueSerializer.INSTANCE;
    }
}
