/*
 * Models a closed interval of floats whose bounds can also be read as Comparable boxes. A range is
 * empty when start is not at most endInclusive, and equals and hashCode treat every empty range as
 * the same value.
 */
package unnamed;

public final class ClosedFloatRange {

  public final float start;
  public final float endInclusive;

  public ClosedFloatRange(float start, float endInclusive) {
    this.start = start;
    this.endInclusive = endInclusive;
  }

  /**
   * Both arguments must be Number instances or the casts throw ClassCastException; they are
   * compared by floatValue.
   */
  public static boolean lessThanOrEqual(Comparable comparable,
      Comparable comparable2) {
    Number number = (Number) comparable;
    Number number2 = (Number) comparable2;
    return number.floatValue() <= number2.floatValue();
  }

  public final Comparable getEndInclusive() {
    return endInclusive;
  }

  public final Comparable getStart() {
    return start;
  }

  /**
   * Negating <= means a NaN bound also makes the range empty: 1..0 and NaN..5 are both empty,
   * while 2..2 is not.
   */
  public final boolean isEmpty() {
    return !(start <= endInclusive);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof ClosedFloatRange) {
      if (!isEmpty() || !((ClosedFloatRange) obj).isEmpty()) {
        ClosedFloatRange range = (ClosedFloatRange) obj;
        if (start != range.start || endInclusive != range.endInclusive) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (isEmpty()) {
      return -1;
    }
    return Float.hashCode(endInclusive) + Float.hashCode(start) * 31;
  }

  @Override
  public final String toString() {
    return start + ".." + endInclusive;
  }
}
