/*
 * Compares two long values with primitive equality, so no boxing is involved.
 */
package unnamed;

public abstract class LongUtils {
   public static final boolean isEqual(long value, long entity) {
      return value == entity;
   }
}
