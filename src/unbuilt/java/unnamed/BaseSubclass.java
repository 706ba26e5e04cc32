/*
 * Declares a final subclass of CancellableValue that adds no members of its own.
 */
package unnamed;

public final class BaseSubclass extends CancellableValue {
}
