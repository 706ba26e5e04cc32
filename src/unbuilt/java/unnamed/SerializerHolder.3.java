/*
 * Every serializer() call returns the same SerializerImpl.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
