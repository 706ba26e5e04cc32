/*
 * Returns the shared RoomWireSerializer instance to callers that need a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RoomWireSerializers {
    public final KSerializer serializer() {
        return RoomWireSerializer.INSTANCE;
    }
}
