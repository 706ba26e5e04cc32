/*
 * Returns the shared SerializerHolder.INSTANCE as this type's KSerializer.
 */
package unnamed;

public final class SerializerProvider7 {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
