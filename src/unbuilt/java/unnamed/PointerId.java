/*
 * Wraps a long pointer id as a value object. Equality and hash use only the id, and toString
 * renders PointerId(value=<id>).
 */
package unnamed;

public final class PointerId {
    public final long value;

    public PointerId(long id) {
        this.value = id;
    }

    /**
     * Compares raw ids directly, with no PointerId instances involved.
     */
    public static final boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String pointerIdToString(long l) {
        return ColorStopKt.wrap(l, "PointerId(value=", ")");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if ((obj instanceof PointerId) && this.value == ((PointerId) obj).value) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        return pointerIdToString(this.value);
    }
}
