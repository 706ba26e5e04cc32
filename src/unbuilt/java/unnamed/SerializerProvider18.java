/*
 * Hands out the single SerializerProvider18Serializer instance as this type's KSerializer.
 */
package unnamed;

public final class SerializerProvider18 {
    public final KSerializer serializer() {
        return SerializerProvider18Serializer.INSTANCE;
    }
}
