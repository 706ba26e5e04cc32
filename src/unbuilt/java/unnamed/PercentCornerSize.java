/*
 * Corner size given as a percentage of a size's smaller dimension. The constructor requires the
 * percentage to be in 0..100, and the class compares and hashes by that float value.
 */
package unnamed;

public final class PercentCornerSize implements zm3, StableMarker {
    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
        boolean z = false;
        // Both 0 and 100 are accepted; values such as -1 or 101 reach Preconditions.fail.
        if (!(f < 0.0f ? true : f > 100.0f)) {
            z = true;
        }
        if (z) {
            return;
        }
        Preconditions.fail("The percent should be in the range of [0, 100]");
    }

    @Override
    public final float c(long j, Density2 density2) {
        // With 25 percent and a smaller dimension of 200, the result is 50.
        return (this.percent / 100.0f) * PackedSize.getMinDimension(j);
    }

    @Override
    public final Object getSpecifiedValue() {
        // Returns text such as "25.0%", from string concatenation of the float.
        return this.percent + "%";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        return Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return FloatTextUtils.join(this.percent, "CornerSize(size = ", "%)");
    }
}
