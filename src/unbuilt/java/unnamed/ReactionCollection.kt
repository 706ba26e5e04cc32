package unnamed

import kotlin.collections.MutableCollection

/// Collection whose add and remove operations return a [PersistentOrderedSet].
///
/// @param E The type of elements in the set.
public interface ReactionCollection<E> :
    ObservableSet<E>, MutableCollection<E> {

    /// Returns an ordered set with the specified element added.
    ///
    /// @param element The element to add.
    /// @return The `PersistentOrderedSet` including the added element.
    public fun addElement(element: E): PersistentOrderedSet

    /// Returns an ordered set with the specified element removed.
    ///
    /// @param element The element to remove.
    /// @return The `PersistentOrderedSet` without the element.
    public fun removeElement(element: E): PersistentOrderedSet
}
