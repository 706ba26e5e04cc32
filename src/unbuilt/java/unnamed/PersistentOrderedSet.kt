/*
 * Keeps insertion order in an immutable set by storing each element as a key in a persistent hash
 * map. Each key's LinkedValue records the previous and next elements, forming a doubly linked list
 * whose ends are held in first and last, which are Placeholder in the empty set. Add links a new
 * element after last, remove unlinks one and patches its neighbours, and iteration starts from
 * first.
 */
package unnamed

/**
 * An immutable set of unique elements that preserves the insertion order of its elements.
 * @param E the type of elements contained in the [PersistentOrderedSet].
 */
public class PersistentOrderedSet<out E>(
    val first: Any?,
    val last: Any?,
    val nodes: PersistentHashMap<@UnsafeVariance E, LinkedValue>,
) : AbstractPersistentSet<E>(), PersistentSet<E> {

    override val size: Int
        get() = nodes.size

    @Suppress("UNCHECKED_CAST")
    override fun add(element: @UnsafeVariance E): PersistentOrderedSet<E> {
        val m = nodes
        // A duplicate returns this same instance, so an element keeps the position of its first
        // insertion.
        if (m.containsKey(element)) return this

        if (isEmpty()) {
            return PersistentOrderedSet(element, element, m.put(element, LinkedValue()))
        }

        // For example, adding c to [a, b] rewrites b as (a, c) and stores c pointing back to b.
        val oldLast = last as @UnsafeVariance E
        val oldLastNode = m[oldLast]!!
        val updated = m
            .put(oldLast, LinkedValue(oldLastNode.previous, element))
            .put(element, LinkedValue(oldLast))

        return PersistentOrderedSet(first, element, updated)
    }

    override fun contains(element: @UnsafeVariance E): Boolean = nodes.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentSetIterator(first, nodes)

    @Suppress("UNCHECKED_CAST")
    override fun remove(element: @UnsafeVariance E): PersistentOrderedSet<E> {
        var nodes = this.nodes
        val value = nodes[element] ?: return this

        // Remove the element's entry directly from the hash trie.
        val hash = element?.hashCode() ?: 0
        val oldRoot = nodes.node
        val newRoot = oldRoot.remove(hash, 0, element)
        // A null root means the removed element was the only one, so an empty map is used.
        if (oldRoot !== newRoot) {
            nodes = if (newRoot == null) {
                PersistentHashMap.emptyOf()
            } else {
                PersistentHashMap(newRoot, nodes.size - 1)
            }
        }

        val prev = value.previous
        val next = value.next

        if (prev !== Placeholder) {
            val previousValue = nodes[prev as E]!!
            nodes = nodes.put(prev, LinkedValue(previousValue.previous, next))
        }

        if (next !== Placeholder) {
            val nextValue = nodes[next as E]!!
            nodes = nodes.put(next, LinkedValue(prev, nextValue.next))
        }

        // For example, removing b from [a, b, c] links a forward to c and c back to a. First and
        // last change only when an end element is removed.
        return PersistentOrderedSet(
            if (prev === Placeholder) next else first,
            if (next === Placeholder) prev else last,
            nodes
        )
    }

    public companion object {
        public val EMPTY: PersistentOrderedSet<Nothing> =
            PersistentOrderedSet<Nothing>(Placeholder, Placeholder, PersistentHashMap.emptyOf())
    }
}
