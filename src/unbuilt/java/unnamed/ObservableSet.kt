/*
 * Mutable set that also carries the observable-set contract.
 */
package unnamed

public interface ObservableSet<E> : MutableSet<E>, ObservableSetInterface<E>
