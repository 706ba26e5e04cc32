/*
 * Editor event announcing an added sticker. Equality, hashing and text form all come from the
 * carried MessageAppearance.
 */
package unnamed;

public final class StickerAdded extends EditorEvent {
    public final MessageAppearance sticker;

    public StickerAdded(MessageAppearance messageAppearance) {
        this.sticker = messageAppearance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Uses the sticker's equals rather than reference equality; a null sticker here throws
            // NullPointerException.
            return (obj instanceof StickerAdded) && this.sticker.equals(((StickerAdded) obj).sticker);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sticker.hashCode();
    }

    @Override
    public final String toString() {
        return "StickerAdded(sticker=" + this.sticker + ")";
    }
}
