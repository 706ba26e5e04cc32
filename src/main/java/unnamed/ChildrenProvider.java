/*
 * Abstracts how the child nodes of any given node are listed.
 */
package unnamed;

public interface ChildrenProvider {

  Iterable childrenOf(Object node);
}
