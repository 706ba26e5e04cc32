/*
 * A value type for a blur amount given as a percentage; equality and hash depend only on
 * blurPercent. Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
 * matches Float.hashCode.
 */
package unnamed;

public final class GaussianBlurTransformation extends ImageTransformation {
    public final float blurPercent;

    public GaussianBlurTransformation(float blurPercent) {
        this.blurPercent = blurPercent;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof GaussianBlurTransformation)
                && Float.compare(this.blurPercent, ((GaussianBlurTransformation) other).blurPercent) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.blurPercent);
    }

    public final String toString() {
        return "GaussianBlurTransformation(blurPercent=" + this.blurPercent + ")";
    }
}
