/*
 * Gives the shared RoomCancelSerializer instance as this type's serializer.
 */
package unnamed;

public final class CancelCompanion {
    public final ec9 serializer() {
        return RoomCancelSerializer.INSTANCE;
    }
}
