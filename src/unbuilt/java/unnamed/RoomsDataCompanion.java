/*
 * Returns CompanionSerializer.INSTANCE as the KSerializer, the same shared instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RoomsDataCompanion {
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
