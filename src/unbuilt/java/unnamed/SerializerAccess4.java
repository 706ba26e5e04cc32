/*
 * Gives the shared TextListSerializer instance as the serializer.
 */
package unnamed;

public final class SerializerAccess4 {
    public final KSerializer serializer() {
        return TextListSerializer.INSTANCE;
    }
}
