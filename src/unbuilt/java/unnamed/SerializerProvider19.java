/*
 * Returns the shared GroupRecapSerializer instance.
 */
package unnamed;

public final class SerializerProvider19 {
    public final ec9 serializer() {
        return GroupRecapSerializer.instance;
    }
}
