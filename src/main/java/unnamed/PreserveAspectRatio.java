/*
 * Immutable value that pairs a ScaleAlignment with an int scaling mode. Equality and hashing use
 * both fields, and toString prints the alignment followed by a word for the scaling mode.
 */
package unnamed;

public final class PreserveAspectRatio {
   public static final PreserveAspectRatio NONE = new PreserveAspectRatio(ScaleAlignment.none, 0);
   public static final PreserveAspectRatio XMID_YMID = new PreserveAspectRatio(ScaleAlignment.xMidYMid, 1);
   public final ScaleAlignment align;
   public final int scaling;

    public PreserveAspectRatio(ScaleAlignment align, int scaling) {
        this.align = align;
        this.scaling = scaling;
    }

    @Override
    public final boolean equals(Object o) {
        boolean same = o == this;
        boolean result = true;
        if (!same) {
            // The getClass comparison turns away null and every other type; the class is final, so
            // no subclass can match.
            if (o == null || PreserveAspectRatio.class != o.getClass()) {
                return false;
            }

            PreserveAspectRatio other = (PreserveAspectRatio) o;
            // align is compared by reference, not with equals.
            return this.align == other.align && this.scaling == other.scaling;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // A null align counts as 0, so an instance with a null align and scaling 1 hashes to 31 *
        // 0 + 1 = 1.
        return 31 * (this.align == null ? 0 : this.align.hashCode()) + this.scaling;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.align);
        builder.append(" ");
        int scaling = this.scaling;
        String scalingName;
        // Scaling 1 prints meet and 2 prints slice; any other value, such as the 0 in NONE, prints
        // the literal word null after the space.
        if (scaling != 1) {
            if (scaling != 2) {
                scalingName = "null";
            } else {
                scalingName = "slice";
            }
        } else {
            scalingName = "meet";
        }

        builder.append(scalingName);
        return builder.toString();
    }
}
