/*
 * Returns the shared StickerSerializer instance on every serializer call.
 */
package unnamed;

public final class SerializerHolder9 {
    public final KSerializer serializer() {
        return StickerSerializer.INSTANCE;
    }
}
