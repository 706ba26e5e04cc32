/*
 * Declares a list whose changing operations (add, remove, set, filter and the rest) each return a
 * PersistentList. Callers must keep the returned list; builder() is offered for batching many
 * changes.
 */
package unnamed

interface PersistentList<E> : ListView<E>, Collection<E>, MutableEntryMarker {
    fun builder(): PersistentListBuilder

    fun add(index: Int, element: E): PersistentList<E>

    fun add(element: E): PersistentList<E>

    fun addAll(elements: Collection<E>): PersistentList<E>

    fun removeAt(index: Int): PersistentList<E>

    fun remove(element: E): PersistentList<E>

    fun removeAll(elements: Collection<E>): PersistentList<E>

    fun filter(predicate: (E) -> Boolean): PersistentList<E>

    operator fun set(index: Int, element: E): PersistentList<E>
}
