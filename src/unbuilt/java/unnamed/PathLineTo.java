/*
 * Path segment for a straight line to a point, with value equality.
 */
package unnamed;

public final class PathLineTo extends PathSegment {
    public final float pointX;
    public final float pointY;

    public PathLineTo(float f, float f2) {
        super(3);
        this.pointX = f;
        this.pointY = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathLineTo)) {
            return false;
        }
        PathLineTo pathLineTo = (PathLineTo) obj;
        // Float.compare makes NaN equal NaN and keeps 0.0f distinct from -0.0f, in line with
        // Float.hashCode.
        if (Float.compare(this.pointX, pathLineTo.pointX) != 0) {
            return false;
        }
        return Float.compare(this.pointY, pathLineTo.pointY) == 0;
    }

    @Override
    public final int hashCode() {
        // The x hash is multiplied by 31, then the y hash is added.
        int i = Float.hashCode(this.pointX) * 31;
        return Float.hashCode(this.pointY) + i;
    }

    @Override
    public final String toString() {
        return StringConcat.join("LineTo(x=", this.pointX, ", y=", this.pointY, ")");
    }
}
