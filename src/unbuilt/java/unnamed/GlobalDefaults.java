/*
 * Exposes a shared int constant of 0, set in a static initializer.
 */
package unnamed;

public abstract class GlobalDefaults extends DefaultsBase {
   public static final int DEFAULT_ZERO;

   static {
      DEFAULT_ZERO = 0;
   }
}
