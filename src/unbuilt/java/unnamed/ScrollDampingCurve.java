/*
 * Reduces the current offset by a damped amount that depends on the size of the delta relative to
 * the viewport height.
 */
package unnamed;

public final class ScrollDampingCurve implements ScrollDampingSpec {
    @Override // unnamed.ScrollDampingSpec
    public final float dampen(float currentOffset, float delta, float viewportHeight) {
        // delta + currentOffset - currentOffset equals delta up to float rounding, so v3 is the
        // size of the delta.
        float v3 = Math.abs(delta + currentOffset - currentOffset);
        float v0 = 0.3f * viewportHeight - 0.0f * v3;
        // For a height of 1000, a delta of 800 falls in (700, 1000] and subtracts 1000 - 800 =
        // 200, while deltas of 500 or 1200 subtract 0.3 × 1000 = 300.
        return currentOffset - (v3 <= viewportHeight && viewportHeight - v0 < v3 ? viewportHeight - v3 : v0);
    }
}
