/*
 * Returns the single shared GeneratedItemSerializer as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return GeneratedItemSerializer.INSTANCE;
    }
}
