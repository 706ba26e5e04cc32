/*
 * Provides one shared INSTANCE of a final class that holds no state.
 */
package unnamed;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();
}
