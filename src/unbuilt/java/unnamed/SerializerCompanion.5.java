/*
 * Returns the serializer held by the delegate in CachedSerializers, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) CachedSerializers.$cachedSerializer$delegate.getValue();
    }
}
