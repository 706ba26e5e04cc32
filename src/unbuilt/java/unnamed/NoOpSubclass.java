/*
 * Final subclass of CancellableValue that adds no members or overrides.
 */
package unnamed;

public final class NoOpSubclass extends CancellableValue {}
