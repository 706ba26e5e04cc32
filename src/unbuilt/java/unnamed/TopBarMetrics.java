/*
 * Serializable pair of doubles, top and height, with value equality, hashing and a readable string
 * form. The constructor takes a mask of which properties were read along with both values.
 */
package unnamed;

@Serializable2
public final class TopBarMetrics {
    public static final TopBarMetricsCompanion Companion = new TopBarMetricsCompanion();
    public final double top;
    public final double height;

    public TopBarMetrics(int seenMask, double top, double height) {
        // Both properties are required.
        if (3 != (seenMask & 3)) {
            // For example, a mask of 1 (top only) gives 1 & 3 = 1, not 3, so this path runs and
            // construction ends in a throw.
            ksl.c(TopBarMetricsSerializer.INSTANCE.getDescriptor(), seenMask, 3);
            throw null;
        }
        this.top = top;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopBarMetrics)) {
            return false;
        }
        TopBarMetrics topBarMetrics = (TopBarMetrics) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with Double.hashCode.
        if (Double.compare(this.top, topBarMetrics.top) != 0) {
            return false;
        }
        return Double.compare(this.height, topBarMetrics.height) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.height) + (Double.hashCode(this.top) * 31);
    }

    @Override
    public final String toString() {
        return "TopBar(top=" + this.top + ", height=" + this.height + ")";
    }
}
