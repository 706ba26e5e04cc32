/*
 * Companion whose serializer method always returns the shared SerializerHolder instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
