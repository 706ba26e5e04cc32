/*
 * Returns the shared StickerSerializer instance whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    public final KSerializer serializer() {
        return StickerSerializer.INSTANCE;
    }
}
