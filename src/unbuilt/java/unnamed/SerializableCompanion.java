/*
 * Companion whose serializer method returns the shared VideoSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion {

    public final KSerializer serializer() {
        return VideoSerializer.INSTANCE;
    }
}
