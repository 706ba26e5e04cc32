/*
 * Returns the serializer held in DataPayload's lazy value, which is created on first access.
 */
package unnamed;

public final class EntitySerializerHolder {
    public final SerializerHandle serializer() {
        return (SerializerHandle) DataPayload.serializerLazy.getValue();
    }
}
