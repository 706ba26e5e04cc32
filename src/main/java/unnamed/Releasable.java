/*
 * Declares a single no-argument dispose operation that implementers provide.
 */
package unnamed;

public interface Releasable {
    void dispose();
}
