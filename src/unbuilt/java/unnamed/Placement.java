/*
 * Immutable value holding a centre point, a width and a rotation; the three-argument constructor
 * sets rotation to 0. equals compares each float with Float.compare, so NaN equals NaN, while 0.0f
 * and -0.0f count as different. hashCode starts from Float.hashCode(centerX) * 31, folds in
 * centerY and width through StringBuilderHelper.hashCombine with multiplier 31, and adds
 * Float.hashCode(rotation).
 */
package unnamed;

public final class Placement {
    public final float centerX;
    public final float centerY;
    public final float width;
    public final float rotation;

    /**
     * Shorthand for a placement with no rotation, for example Placement(10, 20, 30) equals
     * Placement(10, 20, 30, 0).
     */
    public Placement(final float n, final float n2, final float n3) {
        this(n, n2, n3, 0.0f);
    }

    public Placement(final float centerX, final float centerY, final float width, final float rotation) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Placement)) {
            return false;
        }
        final Placement placement = (Placement)o;
        return Float.compare(this.centerX, placement.centerX) == 0 && Float.compare(this.centerY, placement.centerY) == 0 && Float.compare(this.width, placement.width) == 0 && Float.compare(this.rotation, placement.rotation) == 0;
    }

    @Override
    public final int hashCode() {
        final int hash = StringBuilderHelper.hashCombine(StringBuilderHelper.hashCombine(Float.hashCode(this.centerX) * 31, 31, this.centerY), 31, this.width);
        return Float.hashCode(this.rotation) + hash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Placement(centerX=");
        sb.append(this.centerX);
        sb.append(", centerY=");
        sb.append(this.centerY);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(')');
        return sb.toString();
    }
}
