package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Its base, which the decompiled form names GroupAction, is in no file: the sealed UI action of that
 * name is not it (no Java class can extend a sealed class).
 */
@kotlinx.serialization.Serializable
public final class FaceSwapStickers {
    public static final FaceSwapStickersSerializers Companion = new FaceSwapStickersSerializers();
    public final boolean isSuccess;
    public StickerStore stickerStore;

    /** The face-swap stickers interactor's form (registry key app.salo.interactors.sticker.face_swap.FaceSwapStickers), over the sticker store. */
    public FaceSwapStickers(StickerStore stickerStore) {
        super();
        this.isSuccess = false;
        this.stickerStore = stickerStore;
    }

    public FaceSwapStickers(int i, boolean isSuccess) {
        super();
        // Bit 0 of i marks isSuccess as present. Without that bit, construction fails with the
        // descriptor's missing-field error.
        if (1 == (i & 1)) {
            this.isSuccess = isSuccess;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, FaceSwapStickerSerializer.INSTANCE.getDescriptor());
            // If raise returns, throw null still ends construction with a NullPointerException, so
            // isSuccess is never left unset.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof FaceSwapStickers) && this.isSuccess == ((FaceSwapStickers) o).isSuccess);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSuccess);
    }

    @Override
    public final String toString() {
        return "FaceSwapStickers(isSuccess=" + this.isSuccess + ")";
    }
}
