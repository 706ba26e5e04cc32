/*
 * Returns the ItemSerializer singleton from its serializer method.
 */
package unnamed;

public final class ItemSerializerProvider {
    public final ec9 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
