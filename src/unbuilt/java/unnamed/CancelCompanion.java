/*
 * Every serializer call returns the single RoomCancelSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CancelCompanion {
    public final KSerializer serializer() {
        return RoomCancelSerializer.INSTANCE;
    }
}
