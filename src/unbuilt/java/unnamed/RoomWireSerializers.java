/*
 * Returns the shared RoomWireSerializer instance for the RoomWire type.
 */
package unnamed;

public final class RoomWireSerializers {
    public final KSerializer serializer() {
        return RoomWireSerializer.INSTANCE;
    }
}
