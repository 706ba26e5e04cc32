/*
 * Function1 that positions the graphics layer passed in, using captured text metrics and offsets,
 * by setting its X and Y translation, its Y rotation and its alpha. X is the baseline-scaled line
 * height times spacing plus the width factor times scale, minus half the layer width. Y is twice
 * the layer height plus startOffset, multiplied by scaleY, minus one and a half layer heights.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransformApplier implements Function1 {
    public final float startOffset;
    public final TextMetrics metrics;
    public final float scale;
    public final float baseline;
    public final float spacing;
    public final float scaleY;

    public TransformApplier(
            final float startOffset,
            final TextMetrics metrics,
            final float scale,
            final float baseline,
            final float spacing,
            final float scaleY
    ) {
        this.startOffset = startOffset;
        this.metrics = metrics;
        this.scale = scale;
        this.baseline = baseline;
        this.spacing = spacing;
        this.scaleY = scaleY;
    }

    @Override
    public Object invoke(final Object param1) {

        final GraphicsLayerState state = (GraphicsLayerState) param1;

        state.getClass();

        // The layer size packs width in the high 32 bits and height in the low 32 bits.
        final float anchorBias = Float.intBitsToFloat((int) (state.size & 4294967295L)) * 2.0F + this.startOffset;

        final float widthRatio = this.metrics.factor;

        final float lineHeight = this.metrics.height;

        final float lineSpacing = this.baseline * lineHeight;

        final float scaleFactor = widthRatio * this.scale;

        // With baseline 1, height 20, spacing 0.5, factor 4, scale 2 and width 100, this gives 10
        // + 8 - 50 = -32.
        final float tx = (lineSpacing * this.spacing + scaleFactor) - Float.intBitsToFloat((int) (state.size >> 32)) / 2.0F;

        state.setTranslationX(tx);

        // With layer height 40, startOffset 10 and scaleY 1, this gives (80 + 10) - 40 - 20 = 30.
        final float ty = (anchorBias * this.scaleY + -Float.intBitsToFloat((int) (state.size & 4294967295L))) - Float.intBitsToFloat((int) (state.size & 4294967295L)) / 2.0F;

        state.setTranslationY(ty);

        // rotationY grows linearly with scaleY: multiplier times scaleY plus offset.
        final float tyExtra = this.scaleY * this.metrics.multiplier + this.metrics.offset;

        state.setRotationY(tyExtra);

        final float alpha = this.metrics.alpha;

        state.setAlpha(alpha);

        return Unit.INSTANCE;
    }
}
