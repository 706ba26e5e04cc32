/*
 * Returns the shared RecordSerializer for kotlinx.serialization lookups.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordCompanion {
    public final KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
