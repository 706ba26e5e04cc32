/*
 * Returns the serializer that LazySerializerHolder's lazySerializer yields, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * LazySerializerHolder's (GroupRecap.Type's) companion.
 */
public final class SerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) LazySerializerHolder.lazySerializer.getValue();
    }
}
