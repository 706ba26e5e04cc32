/*
 * Recomposition block for LayoutComposables.layout that captures that call's arguments. On invoke
 * it ignores its second argument, rebuilds the changed flags from the stored $badgeBrush with bit
 * 0 set, and calls layout again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements Function2 {
    public final short $badgeBrush;
    public final long $contentColor;
    public final byte $contentMaxWidth;
    public final float $imageWidth;
    public final long $primary;
    public final byte $scrollDelta;
    public final Modifier2 $value;

    /**
     * The int arguments are narrowed to byte and short, so only their low 8 or 16 bits are kept.
     */
    public LayoutLambda(Modifier2 modifier2, long j, float f, long j2, int i, int i2, int i3) {
        this.$value = modifier2;
        this.$contentColor = j;
        this.$imageWidth = f;
        this.$primary = j2;
        this.$scrollDelta = (byte) i;
        this.$badgeBrush = (short) i2;
        this.$contentMaxWidth = (byte) i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int $changed = BitMaskUtils.updateChangedFlags(this.$badgeBrush | 1);
        LayoutComposables.layout(this.$value, this.$contentColor, this.$imageWidth, this.$primary, this.$scrollDelta, composer2, $changed, this.$contentMaxWidth);
        return Unit.INSTANCE;
    }
}
