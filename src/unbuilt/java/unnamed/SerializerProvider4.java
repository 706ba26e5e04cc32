/*
 * Returns the shared ModelSerializer4 instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
    public final KSerializer serializer() {
        return ModelSerializer4.INSTANCE;
    }
}
