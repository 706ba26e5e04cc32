/*
 * Returns PresetSerializer.INSTANCE as the KSerializer, the same shared instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    public final KSerializer serializer() {
        return PresetSerializer.INSTANCE;
    }
}
