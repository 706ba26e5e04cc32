/*
 * Holds an immutable alignment made of an int horizontal code and a byte vertical code, compared
 * by value. ORIGIN, CENTER and CENTER_END are shared instances for (0,0), (1,1) and (2,1).
 */
package unnamed;

public final class Alignment {
    public static final Alignment ORIGIN = new Alignment(0, 0);
    public static final Alignment CENTER = new Alignment(1, 1);
    public static final Alignment CENTER_END = new Alignment(2, 1);
    public final int horizontal;
    public final byte vertical;

    public Alignment(int horizontal, int vertical) {
        this.horizontal = horizontal;
        // The vertical value is narrowed to a byte, so anything outside -128 to 127 wraps; for
        // example 300 is stored as 44.
        this.vertical = (byte) vertical;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Class expected = other != null ? other.getClass() : null;
            if (Alignment.class.equals(expected)) {
                Alignment that = (Alignment) other;
                return horizontal == that.horizontal && vertical == that.vertical;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: CENTER gives 1 * 31 + 1 = 32.
        int result = Integer.hashCode(horizontal);
        result = result * 31 + Integer.hashCode(vertical);
        return result;
    }

    @Override
    public final String toString() {
        return "Alignment(horizontal=" + HorizontalAlign.describe(horizontal) + ", vertical=" + VerticalAlign.describe(vertical) + ")";
    }
}
