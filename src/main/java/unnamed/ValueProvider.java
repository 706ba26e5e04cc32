/*
 * Declares a single no-argument supplier that returns an untyped Object.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
