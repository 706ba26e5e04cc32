/*
 * Runs one of three actions on the argument passed to invoke, chosen by the mode byte. Mode 0
 * animates a sticker's graphics layer from its start transform toward its end, mode 1 hands the
 * index to an ItemRenderer, and any other mode places two nodes in a placement scope. target,
 * extra, first and second are cast and read differently in each mode, so the constructor arguments
 * must match the mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLambda2 implements Function1 {
    public final byte mode;
    public final Object target;
    public final int first;
    public final int second;
    public final Object extra;

    public DrawLambda2(Object target, Object extra, int first, int second, byte b) {
        this.mode = b;
        this.target = target;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes mode 0, the sticker animation case, with the spec stored as extra.
     */
    public DrawLambda2(StickerAnimation animation, int first, int second, StickerSpec stickerSpec) {
        this.mode = (byte) 0;
        this.target = animation;
        this.first = first;
        this.second = second;
        this.extra = stickerSpec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.mode;
        int second = this.second;
        Object target = this.target;
        int first = this.first;
        Object extra = this.extra;
        switch (b) {
            case 0:
                StickerAnimation animation = (StickerAnimation) target;
                StickerSpec stickerSpec = (StickerSpec) extra;
                StickerTransform start = stickerSpec.start;
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                float progress = ((Number) animation.progress.getValue()).floatValue();
                float fraction = 1.0f;
                // Once progress reaches 1 the fraction stays 1; before that each item is staggered
                // by first. Example: progress 0.5, second 2000 and first 3 give (1000 - 330) / 850
                // ≈ 0.79, clamped to 0..1.
                if (!(progress >= 1.0f)) {
                    fraction = MathUtils.clamp(((progress * second) - (first * 110)) / 850.0f, 0.0f, 1.0f);
                }
                float startScale = start.scale;
                StickerTransform end = stickerSpec.end;
                float endScale = end.scale;
                // The interpolated scale is divided by the larger of the start and end scales, so
                // both axes are scaled relative to the bigger of the two.
                float scale = BuilderUtil.interpolate(endScale, startScale, fraction, startScale) / Math.max(startScale, endScale);
                graphicsLayerState.setScaleX(scale);
                graphicsLayerState.setScaleY(scale);
                // The resting rotation is added only while fraction is exactly 0, before this item
                // has begun to move.
                float restingOffset = fraction == 0.0f ? StickerMotion.restingRotation(animation) : 0.0f;
                double angle = fraction * 3.141592653589793d;
                // Rotation moves linearly from start to end and adds a sin(fraction·π)·12 swing,
                // which is 0 at both ends and peaks at 12 when fraction is 0.5.
                graphicsLayerState.setRotationY(((end.rotation - start.rotation) * fraction) + start.rotation + restingOffset + (((float) Math.sin(angle)) * 12.0f));
                return Unit.INSTANCE;
            case 1:
                ((ItemRenderer) target).render((RenderTarget) extra, first, second, (Integer) obj);
                return Unit.INSTANCE;
            default:
                PlaceableNode nodeA = (PlaceableNode) target;
                PlaceableNode nodeB = (PlaceableNode) extra;
                PlacementScope placementScope = (PlacementScope) obj;
                // nodeA is centered over nodeB and then shifted left by 8% of first and up by 12%
                // of second. Example: nodeB width 100 and first 50 give centeredX 25 and x = 25 +
                // round(-4) = 21.
                int centeredX = (nodeB.width - first) / 2;
                int x = FloatBits.roundToInt(first * -0.08f) + centeredX;
                int centeredY = (nodeB.height - second) / 2;
                placementScope.place(nodeA, x, FloatBits.roundToInt(second * -0.12f) + centeredY, 0.0f);
                // nodeB is placed at the origin after nodeA is placed.
                placementScope.place(nodeB, 0, 0, 0.0f);
                return Unit.INSTANCE;
        }
    }
}
