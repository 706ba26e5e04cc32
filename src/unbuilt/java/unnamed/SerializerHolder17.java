/*
 * Returns the shared ItemSerializer instance from an instance method.
 */
package unnamed;

public final class SerializerHolder17 {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }

    public SerializerHolder17() {
    }
}
