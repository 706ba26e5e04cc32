/*
 * Holds the one shared instance of a class that has no state.
 */
package unnamed;

public final class EmptySingleton {
   public static final EmptySingleton INSTANCE = new EmptySingleton();
}
