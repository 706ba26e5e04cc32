/*
 * Draws a card-like image through PaddingModifiers.g, either whole or split into two pieces that
 * slide apart, drop and tilt as the animation value grows. While visibleState holds false, it then
 * draws a burst of fading circles on top. The constructor captures the shared states: offsetState
 * receives the current draw size, animation sets how far the split has gone, and visibleState and
 * progress drive the burst. Each piece is drawn under a translate, a rotation and a clip, and all
 * three are undone before the next piece.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedBorderLambda implements Function1 {
    public final BorderState state;
    public final Animatable animation;
    public final ImageSource painter;
    public final Shape shape;
    public final float scale;
    public final MutableState offsetState;
    public final MutableState visibleState;
    public final FloatState progress;

    public AnimatedBorderLambda(BorderState borderState, Animatable animation, ImageSource painter, Shape shape, float scale, MutableState mutableState, MutableState mutableState2, FloatState floatState) {
        this.state = borderState;
        this.animation = animation;
        this.painter = painter;
        this.shape = shape;
        this.scale = scale;
        this.offsetState = mutableState;
        this.visibleState = mutableState2;
        this.progress = floatState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so anything but a DrawScope throws
        // ClassCastException, and getClass throws on null.
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        MutableState offsetState = this.offsetState;
        // The size is written into offsetState only when it differs from the stored PackedSize, so
        // a repeated draw at the same size makes no state write.
        if (!PackedSize.packedEquals(((PackedSize) offsetState.getValue()).packedValue, drawScope.getSize_NH_jbRc())) {
            long size = drawScope.getSize_NH_jbRc();
            offsetState.setValue(new PackedSize(size));
        }
        BorderState state = this.state;
        // Without a BorderState nothing is drawn at all, not even the burst below, although
        // offsetState has already been updated.
        if (state == null) {
            return Unit.a;
        }
        state.i.l();
        float animationValue = ((Number) animation.d()).floatValue();
        ImageSource painter = this.painter;
        Shape shape = this.shape;
        float scale = this.scale;
        // Only a value of exactly zero draws the content once without transforms; any other value,
        // including a negative one, takes the split path.
        if (animationValue != 0.0F) {
            // Jagged vertical tear line down the middle, seeded so it stays stable between frames
            RandomSource random = RandomGenerator.c(11);
            PlatformPath tearPath = PathBuilderFactory.a();
            tearPath.k(0.0F, 0.0F);
            int step = 0;
            while (true) {
                // The size holds the x extent in its high 32 bits and the y extent in its low 32
                // bits. Steps 0 to 24 give 25 points, and with a height of 480 each step moves y
                // down by 20. x is the middle plus width × (f() − 0.5) × 0.06, so f() = 0.25 on a
                // width of 400 gives 200 − 6 = 194.
                float y = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL)) * step / 24.0F;
                float centerX = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) * 0.5F;
                float jitter = random.f() - 0.5F;
                tearPath.j(Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) * jitter * 0.06F + centerX, y);
                // The exit comes after the step-24 point is added, so the last jagged point lies
                // at the full height.
                if (step == 24) {
                    break;
                }
                step++;
            }
            tearPath.j(0.0F, Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL)));
            tearPath.g();
            PlatformPath boundsPath = PathBuilderFactory.a();
            PathOps2.a(boundsPath, GeometryKt.b(0L, drawScope.getSize_NH_jbRc()));
            // Each pair holds a piece and its direction: −1 for tearPath and +1 for remainderPath,
            // which comes from boundsPath and tearPath with operation code 0.
            Pair[] pairs = new Pair[2];
            PlatformPath remainderPath = PathBuilderFactory.a();
            remainderPath.l(boundsPath, tearPath, 0);
            float eased = LinearEasing.a.c(animationValue);
            pairs[0] = TuplesKt.to(tearPath, -1.0F);
            pairs[1] = TuplesKt.to(remainderPath, 1.0F);
            for (Pair pair : (List<Pair>) ArrayUtils2.j(pairs)) {
                PathOps2 piece = (PathOps2) pair.a;
                float direction = ((Number) pair.b).floatValue();
                // The horizontal shift follows the eased value and takes the sign of direction.
                // The vertical shift follows the square of the raw value and is the same for both
                // pieces. For a 400 × 500 size with both values at 0.5: dx = ±190, dy = 25, and
                // degrees below = ±8.
                float dx = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) * direction * 0.95F * eased;
                float dy = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL)) * 0.2F * animationValue
                        * animationValue;
                drawScope.Y().e().translate(dx, dy);
                float degrees = 16.0F * direction * eased;
                try {
                    float pivotX;
                    // The −1 piece turns about its bottom-left corner and the +1 piece about its
                    // bottom-right corner; the pivot packs x high and y low, the same way the size
                    // does.
                    if (direction < 0.0F) {
                        pivotX = 0.0F;
                    } else {
                        pivotX = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32));
                    }
                    float pivotY = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL));
                    long pivot = (long) Float.floatToRawIntBits(pivotX) << 32
                            | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                    CanvasDrawContext outer = drawScope.Y();
                    long outerSize = outer.getSize_NH_jbRc();
                    // The size read before each save is passed back to f after restore. The
                    // finally blocks run even if drawing throws, so the next piece and any later
                    // drawing start from the same canvas state.
                    outer.l().save();
                    try {
                        outer.e().o(degrees, pivot);
                        CanvasDrawContext inner = drawScope.Y();
                        long innerSize = inner.getSize_NH_jbRc();
                        inner.l().save();
                        try {
                            inner.e().clipPath_mtrdD_E(piece, 1);
                            PaddingModifiers.g(drawScope, painter, state, shape, scale);
                        } finally {
                            inner.l().restore();
                            inner.f(innerSize);
                        }
                    } finally {
                        outer.l().restore();
                        outer.f(outerSize);
                    }
                } finally {
                    // The translation was applied before the outer save, so it is undone by an
                    // opposite translate rather than by restore.
                    drawScope.Y().e().translate(-dx, -dy);
                }
            }
        } else {
            PaddingModifiers.g(drawScope, painter, state, shape, scale);
        }
        // The burst is drawn only while visibleState holds false, and it goes over whatever
        // content was drawn above.
        if (!(Boolean) this.visibleState.getValue()) {
            float progressValue = ((Number) this.progress.getValue()).floatValue();
            float centerX = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) * 0.5F;
            float centerY = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL)) * 0.45F;
            long burstCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            float spreadX = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) * 0.32F;
            float spreadY = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL)) * 0.7F;
            long spread = (long) Float.floatToRawIntBits(spreadX) << 32 | Float.floatToRawIntBits(spreadY) & 0xffffffffL;
            // The alpha follows sin(π × progress): 0 at 0 and at 1, with a peak of 1 at 0.5.
            float burstAlpha = (float) Math.sin(3.1415927F * progressValue);
            // Fading trail of circles lagging behind the moving one
            for (int layer = 0; layer < 6; layer++) {
                float layerIndex = layer;
                // Each of the 6 layers uses progress minus 0.03 × its index, passed to MathUtils.c
                // with 0 and 1; at progress 0.1, layer 3 gets 0.01.
                float layerProgress = MathUtils.c(progressValue - 0.03F * layerIndex, 0.0F, 1.0F);
                long delta = DurationValue.f(spread, burstCenter);
                long position = DurationValue.g(burstCenter, DurationValue.h(LinearEasing.a.c(layerProgress), delta));
                // Later layers are fainter and smaller. Layer 0 uses an alpha factor of 1 × 0.9
                // and a radius of 4.5 × scale, while layer 5 uses 1/6 × 0.9 = 0.15 and 2.0 ×
                // scale.
                DrawScope.Z(drawScope, Color2.b((1.0F - layerIndex / 6.0F) * burstAlpha * 0.9F, ColorKt.c(4294967295L)),
                        (4.5F - layerIndex * 0.5F) * scale, position, null, 120);
            }
            long delta = DurationValue.f(spread, burstCenter);
            long position = DurationValue.g(burstCenter, DurationValue.h(LinearEasing.a.c(progressValue), delta));
            // The leading circle sits at the unlagged progress with a radius of 7 × scale and 0.6
            // of the burst alpha, and it is drawn with a StrokeStyle built from scale × 0.6.
            DrawScope.Z(drawScope, Color2.b(burstAlpha * 0.6F, ColorKt.c(4294967295L)), 7.0F * scale, position,
                    new StrokeStyle(scale * 0.6F, 0.0F, 0, 0, null, 30), 104);
        }
        return Unit.a;
    }

}
