/*
 * Point3 is a serializable pair of float coordinates with value equality. The three-argument
 * constructor is the deserialization path: it checks a presence bit mask and throws if either
 * field is missing.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class Point3 {

    public static final PointCompanion Companion = new PointCompanion();

    public final float x;

    public final float y;

    public Point3(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    // Deserialization constructor; the bit mask marks which fields were present.
    public Point3(float f, float f2, int i) {
        // Bit 0 marks x and bit 1 marks y, and both must be set. For example, i = 1 gives i & 3 =
        // 1, which is not 3, so y is reported missing.
        if (3 != (i & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 3, PointSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Point3)) {
            return false;
        }
        Point3 other = (Point3) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        return Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ")";
    }
}
