/*
 * Immutable value pairing a current progress value with a closed float range. It compares and
 * hashes on both fields, and it rejects a NaN current value at construction. The shared
 * INDETERMINATE instance uses 0 inside the empty range 0..0.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo INDETERMINATE = new ProgressBarRangeInfo(0.0f, new ClosedFloatRange(0.0f, 0.0f));
    public final float current;
    public final ClosedFloatRange range;

    public ProgressBarRangeInfo(float current, ClosedFloatRange range) {
        this.current = current;
        this.range = range;
        // NaN is rejected because it would never compare equal to itself, which would break equals
        // for every instance holding it.
        if (Float.isNaN(current)) {
            Logger2.throwIllegalArgument("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) other;
        // Floats are compared with ==, so two instances are equal when their current values are
        // numerically equal and their ranges are equal.
        return this.current == progressBarRangeInfo.current && this.range.equals(progressBarRangeInfo.range);
    }

    @Override
    public final int hashCode() {
        // The hash is (range hash + 31 × Float.hashCode(current)) × 31. For example, a range hash
        // of 5 and a current hash of 2 give (5 + 62) × 31 = 2077.
        return (this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // The steps count is always printed as 0 because the class stores no step count.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
