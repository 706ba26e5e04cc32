/*
 * Returns the shared ContourSerializer instance as this type's serializer handle.
 */
package unnamed;

public final class ContourSerializerHolder {
    public final SerializerHandle serializer() {
        return ContourSerializer.INSTANCE;
    }
}
