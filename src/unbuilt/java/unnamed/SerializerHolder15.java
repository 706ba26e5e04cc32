/*
 * Returns the shared UserIdSerializer instance as this holder's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder15 {
    public final KSerializer serializer() {
        return UserIdSerializer.INSTANCE;
    }
}
