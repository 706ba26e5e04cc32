/*
 * Nested-scroll callbacks that act only on the horizontal part of packed offsets, whose high 32
 * bits hold x and low 32 bits hold y as float bits. onPreScroll clamps x to a range built from the
 * state's velocity, scale and bounds. It then maps x through the state's curve, mirrored unless
 * the layout is right-to-left. The fling callbacks either abort or pass x back, depending on the
 * source and whether the state is enabled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NestedScrollAdapter implements NestedScrollCallbacks {
    public final LayoutAxis state;
    public final LayoutDirection layoutDirection;

    public NestedScrollAdapter(LayoutAxis layoutAxis, LayoutDirection layoutDirection) {
        Orientation2 orientation = Orientation2.Vertical;
        this.state = layoutAxis;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long onPostFling(int source, long consumed, long available) {
        // Source 2 with any leftover x throws CancellationException.
        if (source == 2) {
            Orientation2 orientation = Orientation2.Vertical;
            if (Float.intBitsToFloat((int) (available >> 32)) != 0.0f) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        // While state is disabled, leftover x is returned through copyOffset; otherwise the result
        // is 0L, which packs zero in both halves.
        if (!this.state.enabled) {
            Orientation2 orientation = Orientation2.Vertical;
            if (Float.intBitsToFloat((int) (available >> 32)) != 0.0f) {
                Orientation2 orientation2 = Orientation2.Vertical;
                Orientation2 orientation3 = Orientation2.Vertical;
                return DurationValue.copyOffset(available, 0.0f, 1);
            }
        }
        return 0L;
    }

    @Override
    public final Object onPreFling(long consumed, long available, ResumableContinuation6 continuation) {
        Orientation2 orientation = Orientation2.Vertical;
        Orientation2 orientation2 = Orientation2.Vertical;
        long velocity = FloatUtilsKt.copyPacked(0.0f, 0.0f, 1, available);
        // Completes without suspending, wrapping the value that copyPacked derives from available.
        return new FloatUtilsKt(velocity);
    }

    @Override
    public final long onPreScroll(int source, long available) {
        Orientation2 orientation = Orientation2.Vertical;
        int rtlFlag = 1;
        if (source == 1) {
            ScrollStateHolder scrollStateHolder = this.state;
            if (Math.abs(scrollStateHolder.getVelocity()) > 1.0E-6d) {
                int xBits = (int) (available >> 32);
                if (Math.abs(Float.intBitsToFloat(xBits)) > 0.0f) {
                    ScrollBounds bounds = scrollStateHolder.getBounds();
                    float lower = scrollStateHolder.getVelocity() * scrollStateHolder.getScale();
                    // Example: velocity 2, scale 10 and start+end 5 give lower 20 and upper 15,
                    // swapped to [15, 20]; velocity -2 gives [-20, -15] with no swap.
                    float upper = (bounds.start + bounds.end) * -Math.signum(scrollStateHolder.getVelocity()) + lower;
                    if (scrollStateHolder.getVelocity() > 0.0f) {
                        float swap = lower;
                        lower = upper;
                        upper = swap;
                    }
                    float clamped = MathUtils.clamp(Float.intBitsToFloat(xBits), lower, upper);
                    int isRtl = layoutDirection != LayoutDirection.Rtl ? 0 : rtlFlag;
                    CurveHolder curveHolder = scrollStateHolder.curve;
                    // Right-to-left applies the curve to x directly; otherwise the curve is
                    // applied to -x and the result negated, mirroring it around zero.
                    float transform = isRtl != 0 ? curveHolder.transform(clamped) : -curveHolder.transform(-clamped);
                    Orientation2 orientation2 = Orientation2.Vertical;
                    return DurationValue.create(transform, Float.intBitsToFloat((int) (available & 0xffffffffL)));
                }
            }
        }
        return 0L;
    }
}
