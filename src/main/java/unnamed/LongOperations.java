/*
 * Declares combining, normalizing and validating operations on long values.
 */
package unnamed;

public interface LongOperations {
   long combine(long first, long second);

   long normalize(long value);

   boolean isValid(long value);
}
