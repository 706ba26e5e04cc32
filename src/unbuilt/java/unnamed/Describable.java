/*
 * Single-method contract: describe returns a DisposableLifecycle.
 */
package unnamed;

public interface Describable {
DisposableLifecycle describe();
}
