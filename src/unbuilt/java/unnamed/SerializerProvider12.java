/*
 * Supplies LayoutSerializer.INSTANCE, the same shared object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider12 {

    public final KSerializer serializer() {
        return LayoutSerializer.INSTANCE;
    }
}
