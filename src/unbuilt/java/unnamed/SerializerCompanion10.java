/*
 * serializer() always returns the shared Serializer10.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion10 {
    public final KSerializer serializer() {
        return Serializer10.INSTANCE;
    }
}
