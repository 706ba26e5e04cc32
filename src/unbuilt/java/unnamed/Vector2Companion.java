/*
 * Companion helpers for a two-component vector: serializer returns the shared Vector2Serializer,
 * and fromDoubles builds a Point2 from an array.
 */
package unnamed;

import java.util.Objects;

public final class Vector2Companion {
    public final SerialAdapter serializer() {
        return Vector2Serializer.INSTANCE;
    }

    /**
     * Any exception while reading elements 0 and 1, as with a one-element or null array, becomes a
     * failure and yields null; {3.0, 4.0, 9.0} yields Point2(3.0, 4.0).
     */
    public static Point2 fromDoubles(double[] array) {
        ResultValue outcome;
        try {
            double x = array[0];
            double y = array[1];
            Point2 point2 = new Point2(x, y);
            outcome = new ResultSuccess(point2);
        } catch (Throwable th) {
            outcome = new ResultFailure(th);
        }
        Objects.checkIndex(0, 3);
        Object value;
        if (outcome instanceof ResultSuccess) {
            value = ((ResultSuccess) outcome).value;
        } else {
            if (!(outcome instanceof ResultFailure)) {
                Exhaustive.fail();
                return null;
            }
            value = null;
        }
        return (Point2) value;
    }

    public Vector2Companion() {
        super();
    }
}
