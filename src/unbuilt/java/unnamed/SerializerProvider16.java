/*
 * Hands out the shared SchemaSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider16 {
    public final KSerializer serializer() {
        return SchemaSerializer.INSTANCE;
    }
}
