/*
 * Acts as a Function1 whose behaviour is chosen by kind. Both branches read the current value of
 * progressState on every call, so repeated invocations follow the animation. Kind 0 takes a
 * GraphicsLayerState and writes a horizontal slide, an alpha and a Y rotation (a decaying shake)
 * derived from progress. Any other kind takes a Density2 and returns a PackedSize built from the
 * progress as a dp value plus appColors.baseOffset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CurveFunction implements Function1 {
    /**
     * 0 selects the layer animation branch; every other value selects the size branch.
     */
    public final byte kind;
    public final AppColors appColors;
    public final FloatState progressState;

    public CurveFunction(AppColors appColors, FloatState progressState, byte kind) {
        this.kind = kind;
        this.appColors = appColors;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        FloatState progressState = this.progressState;
        AppColors appColors = this.appColors;
        switch (kind) {
            case 0: {
                GraphicsLayerState layer = (GraphicsLayerState) object;
                float progress = ((Number) progressState.getValue()).floatValue();
                Float zero = 0.0F;
                Float one = 1.0F;
                // (slide, alpha): ease in, hold, then ease back out
                Pair pair;
                // Ease-out cubic over the first 0.65 of progress; e.g. progress 0.325 gives t =
                // 0.5, slide = 1 - 0.5^3 = 0.875 and alpha = 0.5.
                if (progress < 0.65F) {
                    float t = progress / 0.65F;
                    pair = TuplesKt.to(1.0F - (float) Math.pow(1.0F - t, 3.0), t);
                } else if (progress < 2.2F) {
                    pair = TuplesKt.to(one, one);
                } else if (progress < 2.75F) {
                    // Smoothstep back down over the window 2.2 to 2.75 (width 0.55); e.g. progress
                    // 2.475 gives t = 0.5, smoothstep 0.5, so slide 0.5 and alpha 0.5.
                    float t = (progress - 2.2F) / 0.55F;
                    pair = TuplesKt.to(1.0F - (3.0F - 2.0F * t) * (t * t), 1.0F - t);
                } else {
                    pair = TuplesKt.to(zero, zero);
                }
                float slide = ((Number) pair.getFirst()).floatValue();
                float alpha = ((Number) pair.getSecond()).floatValue();
                // (progress, rotation) keyframes of the shake
                Pair[] keyframes = new Pair[11];
                keyframes[0] = TuplesKt.to(0.8F, zero);
                keyframes[1] = TuplesKt.to(0.92F, -4.0F);
                keyframes[2] = TuplesKt.to(1.04F, 4.0F);
                keyframes[3] = TuplesKt.to(1.16F, -3.2F);
                keyframes[4] = TuplesKt.to(1.28F, 3.2F);
                Float peak = 1.4F;
                keyframes[5] = TuplesKt.to(peak, -2.3F);
                keyframes[6] = TuplesKt.to(1.52F, 2.3F);
                keyframes[7] = TuplesKt.to(1.64F, -1.4F);
                keyframes[8] = TuplesKt.to(1.76F, peak);
                keyframes[9] = TuplesKt.to(1.88F, -0.6F);
                keyframes[10] = TuplesKt.to(2.0F, zero);
                List keyframeList = Lists.listOf(keyframes);
                float rotation = 0.0F;
                // Outside the keyframe range 0.8 to 2.0 rotation stays 0.
                if (!(progress < ((Number) ((Pair) CollectionsKt.first(keyframeList)).getFirst()).floatValue())
                        && !(progress > ((Number) ((Pair) CollectionsKt.last(keyframeList)).getFirst()).floatValue())) {
                    // pair every keyframe with the one after it
                    Iterator iterator = keyframeList.iterator();
                    Object segments;
                    if (!iterator.hasNext()) {
                        segments = EmptyListSingleton.INSTANCE;
                    } else {
                        // The 11 keyframes yield 10 adjacent (start, end) segments.
                        ArrayList neighbours = new ArrayList<>();
                        Object previous = iterator.next();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            neighbours.add(TuplesKt.to(previous, next));
                            previous = next;
                        }
                        segments = neighbours;
                    }
                    Iterator segmentIterator = ((Iterable) segments).iterator();
                    while (segmentIterator.hasNext()) {
                        Pair segment = (Pair) segmentIterator.next();
                        Pair start = (Pair) segment.getFirst();
                        Pair end = (Pair) segment.getSecond();
                        // Picks the first segment whose end is at or past progress; e.g. progress
                        // 0.98 lands in 0.92 to 1.04, t = 0.5, smoothstep 0.5, so rotation = -4 +
                        // 8 * 0.5 = 0.
                        if (progress <= ((Number) end.getFirst()).floatValue()) {
                            float span = ((Number) end.getFirst()).floatValue() - ((Number) start.getFirst()).floatValue();
                            // A zero-length segment would divide by zero, so it takes the end
                            // value directly.
                            if (span <= 0.0F) {
                                rotation = ((Number) end.getSecond()).floatValue();
                            } else {
                                float t = (progress - ((Number) start.getFirst()).floatValue()) / span;
                                Number from = (Number) start.getSecond();
                                rotation = from.floatValue() + (((Number) end.getSecond()).floatValue() - from.floatValue())
                                        * ((3.0F - 2.0F * t) * (t * t));
                            }
                            break;
                        }
                    }
                }
                // the layer's width sits in the upper 32 bits of size
                float startX = -Float.intBitsToFloat((int) (layer.size >> 32));
                float distance = appColors.translationDistance;
                // Linear blend from startX (slide 0) to -(density * distance) (slide 1); e.g.
                // width 300, density 2, distance 10 gives -300, -20, and -160 at slide 0.5.
                layer.setTranslationX((-(layer.densityDelegate.getDensity() * distance) - startX) * slide + startX);
                layer.setAlpha(alpha);
                layer.setRotationY(rotation);
                return Unit.INSTANCE;
            }
            default: {
                Density2 density = (Density2) object;
                float base = density.dpToPx(appColors.baseOffset);
                // The rounded int widens to long with sign extension, so the mask keeps only its
                // low 32 bits and leaves the upper half zero, even for a negative result.
                long packed = PixelSizeKt.toRoundedInt(density.dpToPx(((Number) progressState.getValue()).floatValue() + 0.0F) + base) & 0xffffffffL;
                return new PackedSize(packed);
            }
        }
    }
}
