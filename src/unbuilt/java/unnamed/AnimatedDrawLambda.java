/*
 * Builds a graphics-layer block that reads two Animatable values each time it runs and writes them
 * into GraphicsLayerState. Kind 0 gives a fade with a Y rotation. Any other kind gives a scale
 * with a Y rotation plus a downward shift derived from the layer size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedDrawLambda implements Function1 {
    public final byte kind;
    public final Animatable $scale;
    public final Animatable $rotationY;

    public AnimatedDrawLambda(Animatable scale, Animatable rotationY, byte kind) {
        this.kind = kind;
        this.$scale = scale;
        this.$rotationY = rotationY;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Animatable rotationY = this.$rotationY;
        Animatable scale = this.$scale;
        GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
        graphicsLayerState.getClass();
        switch (kind) {
            case 0:
                graphicsLayerState.setAlpha(((Number) scale.getValue()).floatValue());
                // rotationY acts as a progress value here: 1 gives 0 degrees and 0 gives 54, so
                // 0.5 yields 27.
                graphicsLayerState.setRotationY((1.0f - ((Number) rotationY.getValue()).floatValue()) * 54.0f);
                break;
            default:
                graphicsLayerState.setScaleX(((Number) scale.getValue()).floatValue());
                graphicsLayerState.setScaleY(((Number) scale.getValue()).floatValue());
                graphicsLayerState.setRotationY(((Number) rotationY.getValue()).floatValue());
                // Converts the degree angle to radians for cos and sin.
                double radians = ((Number) rotationY.getValue()).floatValue() * 3.1415927f / 180.0f;
                float cos = (float) Math.cos(radians);
                float absSin = Math.abs((float) Math.sin(radians));
                // With scale 1 and angle 0, scaledCos is 0 and absSin is 0, so the translation is
                // 0. At 90 degrees scaledCos is -1, and the shift becomes width*scale/2 minus
                // height/2.
                float scaledCos = ((Number) scale.getValue()).floatValue() * cos - 1.0f;
                // size packs the width in the high 32 bits and the height in the low 32 bits
                float heightShift = Float.intBitsToFloat((int) (graphicsLayerState.size & 4294967295L)) * scaledCos / 2.0f;
                float currentScale = ((Number) scale.getValue()).floatValue();
                float translation = Float.intBitsToFloat((int) (graphicsLayerState.size >> 32)) * currentScale / 2.0f * absSin + heightShift;
                // Negative shifts are clamped to 0, so the layer is never moved up.
                graphicsLayerState.setTranslationY(translation < 0.0f ? 0.0f : translation);
                break;
        }
        return Unit.INSTANCE;
    }
}
