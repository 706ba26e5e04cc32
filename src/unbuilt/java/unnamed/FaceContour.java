/*
 * Holds a contour type code and its list of points. toString renders both through
 * DebugStringBuilder.
 */
package unnamed;

import java.util.ArrayList;

public final class FaceContour {
    public final int type;
    public final ArrayList points;

    public FaceContour(int type, ArrayList points) {
        this.type = type;
        this.points = points;
    }

    @Override
    public final String toString() {
        DebugStringBuilder builder = new DebugStringBuilder("FaceContour");
        builder.addInt(type, "type");
        // The point list is copied to a new array on every toString call.
        builder.addArray(points.toArray(), "points");
        return builder.toString();
    }
}
