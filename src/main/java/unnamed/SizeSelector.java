/*
 * Immutable pair of size modes with value equality: equals compares width and height by reference,
 * and hashCode combines them as width * 31 + height.
 */
package unnamed;

public final class SizeSelector {
    public final SizeMode height;
    public final SizeMode width;

    /**
     * The first argument becomes width and the second becomes height, which is the reverse of the
     * field declaration order.
     */
    public SizeSelector(SizeMode sizeMode, SizeMode sizeMode2) {
        this.width = sizeMode;
        this.height = sizeMode2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizeSelector)) {
            return false;
        }
        SizeSelector other2 = (SizeSelector) other;
        return this.width == other2.width && this.height == other2.height;
    }

    @Override
    public final int hashCode() {
        return (this.width.hashCode() * 31) + this.height.hashCode();
    }

    @Override
    public final String toString() {
        return "SizeSelector(width=" + this.width + ", height=" + this.height + ")";
    }
}
