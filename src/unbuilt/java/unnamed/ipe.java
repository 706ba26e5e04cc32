/*
 * Singleton ordering: compare(left, right) returns right.compareTo(left), so sorting with it puts
 * larger values first, 3 before 1. a() returns zib.a, and readResolve swaps any deserialized copy
 * for the singleton.
 */
package unnamed;

import java.io.Serializable;

/** An ordering for {@code Comparable} types in reverse natural order. */
public final class ipe extends j4c implements Serializable {
    public static final ipe a = new ipe();

    private Object readResolve() {
        return a;
    }

    @Override
    public final j4c a() {
        return zib.a;
    }

    /**
     * The same reference on both sides gives 0 without calling compareTo; a null left fails at
     * getClass and a null right at the compareTo call, both with NullPointerException.
     */
    @Override
    public final int compare(Object left, Object right) {
        Comparable leftValue = (Comparable) left;
        Comparable rightValue = (Comparable) right;
        leftValue.getClass();
        if (leftValue == rightValue) {
            return 0;
        }
        return rightValue.compareTo(leftValue);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }

    public ipe() {
        super(0);
    }
}
