/*
 * Function from a density scope to a PackedOffset that places a sticker on its path from start
 * frame to end frame as progress advances. Progress of 1 or more pins it at the end; otherwise the
 * item's index delays its start by 110 units of progress times extent and it moves over 850 units,
 * clamped to 0..1. x and width change linearly with that fraction while y follows its square, so
 * vertical motion starts slowly. The result is centred in containerWidth, converted from dp to
 * rounded pixels and packed into one long.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProgressColorCalculator implements Function1 {
    public final ProgressHolder progressState;
    public final int index;
    public final int extent;
    public final LayoutScale scale;
    public final StickerSpec sticker;
    public final float containerWidth;
    public final float bottomInset;
    public final DensityScope density;

    public ProgressColorCalculator(ProgressHolder progressState, int index, int extent, LayoutScale scale, StickerSpec foregroundSticker, float containerWidth, float bottomInset, DensityScope density) {
        this.progressState = progressState;
        this.index = index;
        this.extent = extent;
        this.scale = scale;
        this.sticker = foregroundSticker;
        this.containerWidth = containerWidth;
        this.bottomInset = bottomInset;
        this.density = density;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DensityScope) scope).getClass();
        float floatValue = ((Number) this.progressState.progress.current()).floatValue();
        float fraction = 1.0F;
        if (!(floatValue >= 1.0F)) {
            // Example: progress 0.5, extent 2000, index 3 gives (1000 - 330) / 850, about 0.79.
            fraction = RangeMath.clamp((floatValue * this.extent - this.index * 110) / 850.0F, 0.0F, 1.0F);
        }
        float eased = fraction * fraction;
        LayoutScale scale = this.scale;
        float widthScale = scale.width;
        StickerSpec foregroundSticker = this.sticker;
        StickerFrame start = foregroundSticker.start;
        float startX = start.x * widthScale + 0.0F;
        StickerFrame end = foregroundSticker.end;
        float endX = end.x * widthScale + 0.0F;
        float heightScale = scale.height;
        float startY = start.y * heightScale + 0.0F;
        // The end y sits one height scale plus spacing below the start of the scaled area.
        float endBase = scale.spacing + heightScale + 0.0F;
        float endY = heightScale * end.y + 0.0F + endBase + 0.0F;
        float startWidth = start.width;
        float width = ((end.width - startWidth) * fraction + startWidth) * widthScale + 0.0F;
        // margin is the free space on each side once the interpolated width is centred; it is
        // taken off x and, scaled by offsetFactor, off y.
        float margin = (this.containerWidth - width + 0.0F) / 2.0F + 0.0F;
        float y = (endY - startY + 0.0F) * eased + 0.0F + startY + 0.0F - bottomInset + 0.0F - (margin * foregroundSticker.offsetFactor + 0.0F) + 0.0F;
        // Masking y with 0xffffffffL keeps a negative y from filling the x half with sign bits.
        DensityScope density = this.density;
        // x goes into the high 32 bits, y into the low 32 bits.
        long packed = (long) density.dpToRoundPx((endX - startX + 0.0F) * fraction + 0.0F + startX + 0.0F - margin + 0.0F) << 32 | density.dpToRoundPx(y) & 0xffffffffL;
        return new PackedOffset(packed);
    }
}
