/*
 * Returns the shared DirectSerializer instance as the serializer for this type.
 */
package unnamed;

public final class DirectSerializerProvider {
    public final KSerializer serializer() {
        return DirectSerializer.INSTANCE;
    }
}
