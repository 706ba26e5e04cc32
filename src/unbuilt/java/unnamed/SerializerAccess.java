/*
 * Every serializer() call returns the shared ModelSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
