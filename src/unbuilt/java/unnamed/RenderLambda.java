/*
 * Recomposition block for drawPainterWithAlpha that keeps the rect, the alpha and the caller's
 * change bits. On invoke it ignores its second argument, sets bit 0 of the stored bits, passes
 * them through updateChangedFlags and draws again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public final Rect2 $this_render;
    public final float $alpha;
    public final byte $verticalRetract;

    public RenderLambda(Rect2 rect2, float f, int i) {
        this.$this_render = rect2;
        this.$alpha = f;
        this.$verticalRetract = (byte) i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int $changed = BitMaskUtils.updateChangedFlags(this.$verticalRetract | 1);
        ChatComposablesKt.drawPainterWithAlpha(this.$this_render, this.$alpha, composer2, $changed);
        return Unit.INSTANCE;
    }
}
