/*
 * Action carrying sticker parameters. Equality and hashing delegate to params, so actions with
 * equal params are interchangeable as keys. params must be non-null, because equals and hashCode
 * call it directly.
 */
package unnamed;

public final class OpenStickersAction extends BaseSealedState {
    public final StickerParams params;

    public OpenStickersAction(StickerParams params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof OpenStickersAction && this.params.equals(((OpenStickersAction) object).params);
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenStickers(params=" + this.params + ")";
    }
}
