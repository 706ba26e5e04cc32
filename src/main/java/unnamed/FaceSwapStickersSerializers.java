package unnamed;

import kotlinx.serialization.KSerializer;

public final class FaceSwapStickersSerializers {

    /**
     * Every call returns the same shared FaceSwapStickerSerializer instance.
     */
    public final KSerializer serializer() {
        return FaceSwapStickerSerializer.INSTANCE;
    }
}
