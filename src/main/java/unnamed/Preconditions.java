/*
 * Two helpers that always throw: failArgument raises IllegalArgumentException, failState raises
 * IllegalStateException.
 */
package unnamed;

public abstract class Preconditions {
   public static final void failArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void failState(String message) {
      throw new IllegalStateException(message);
   }
}
