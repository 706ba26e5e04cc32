/*
 * Returns the one shared SerializerProvider instance as the serializer.
 */
package unnamed;

public final class SerializerHolder16 {
    public final KSerializer serializer() {
        return SerializerProvider.INSTANCE;
    }
}
