/*
 * Returns the serializer held in Label's lazy value, which is created on first access.
 */
package unnamed;

public final class LabelSerializerHolder {
    public final SerializerHandle serializer() {
        return (SerializerHandle) Label.serializerLazy.getValue();
    }
}
