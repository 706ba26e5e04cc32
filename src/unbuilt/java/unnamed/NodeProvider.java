/*
 * Interface for objects that expose a NodeHandle through getNode.
 */
package unnamed;

public interface NodeProvider {
    NodeHandle getNode();
}
