/*
 * Value object that keys a box child by type and two alignments. It provides value equality, a
 * hash that mixes all three fields, and a readable string that renders each alignment through its
 * describe helper.
 */
package unnamed;

public final class BoxChildSelector {
    public final int horizontalAlignment;
    public final byte verticalAlignment;
    public final BoxChildType type;

    public BoxChildSelector(BoxChildType type, int horizontal, int vertical) {
        this.type = type;
        this.horizontalAlignment = horizontal;
        // The cast keeps only the low eight bits, so a vertical value of 200 is stored as -56 and
        // equals a selector built with -56.
        this.verticalAlignment = (byte) vertical;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof BoxChildSelector) {
                BoxChildSelector other = (BoxChildSelector) that;
                if (this.type == other.type
                        && this.horizontalAlignment == other.horizontalAlignment
                        && this.verticalAlignment == other.verticalAlignment) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.type.hashCode();
        // The type hash is scaled by 31 and passed with the horizontal alignment to HashCombiner;
        // the vertical byte is added afterwards.
        hash = HashCombiner.combine(this.horizontalAlignment, hash * 31, 31);
        return hash + Integer.hashCode(this.verticalAlignment);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BoxChildSelector(type=");
        builder.append(this.type);
        builder.append(", horizontalAlignment=");
        builder.append(HorizontalAlign.describe(this.horizontalAlignment));
        builder.append(", verticalAlignment=");
        builder.append(VerticalAlign.describe(this.verticalAlignment));
        builder.append(")");
        return builder.toString();
    }
}
