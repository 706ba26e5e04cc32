/*
 * Supplies the shared ModelSerializer instance through a serializer() accessor.
 */
package unnamed;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
