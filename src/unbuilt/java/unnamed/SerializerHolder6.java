/*
 * Hands out the shared ItemSerializer instance as its TypeSerializer on every call.
 */
package unnamed;

final class SerializerHolder {
    public final TypeSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
