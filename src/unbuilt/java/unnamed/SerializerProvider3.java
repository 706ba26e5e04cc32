package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    /**
     * Every call returns the value held by LogLevel's single lazy holder.
     */
    public final KSerializer serializer() {
        return (KSerializer)LogLevel.serializerLazy.getValue();
    }
}
