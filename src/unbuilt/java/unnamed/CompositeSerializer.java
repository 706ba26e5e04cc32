/*
 * Combines the Container and MarkerBase interfaces and adds no members of its own.
 */
package unnamed;

public interface CompositeSerializer extends Container, MarkerBase {
}
