/*
 * Returns the shared ModelSerializer instance for kotlinx serialization lookups.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
