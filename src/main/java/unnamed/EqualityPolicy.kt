/*
 * Declares a policy that takes a collection through register and decides whether two nullable
 * values are equal. Its nested ReadOnlyCollection wraps a mutable set and passes size, lookups,
 * iteration and single-element edits straight to it, so duplicates collapse by the set's own
 * equality.
 */
package unnamed

import kotlin.jvm.JvmOverloads

interface EqualityPolicy {

    fun register(value: ReadOnlyCollection)

    fun areEqual(a: Any?, b: Any?): Boolean

    class ReadOnlyCollection @JvmOverloads constructor(
        @JvmField val delegate: MutableSet<Any?> = mutableSetOf()
    ) : Collection<Any?> {

        override val size
            get() = delegate.size

        fun add(element: Any?) = delegate.add(element)

        /**
         * Bulk insertion throws UnsupportedOperationException for any argument, even an empty
         * collection.
         */
        fun addAll(elements: Collection<Any?>): Boolean = throw UnsupportedOperationException(
            "Operation is not supported for read-only collection"
        )

        fun clear() = delegate.clear()

        override fun contains(element: Any?) = delegate.contains(element)

        override fun containsAll(elements: Collection<Any?>) = delegate.containsAll(elements)

        override fun isEmpty() = delegate.isEmpty()

        override fun iterator() = delegate.iterator()

        fun remove(element: Any?) = delegate.remove(element)

        fun removeAll(elements: Collection<Any?>) = delegate.removeAll(elements)

        fun retainAll(elements: Collection<Any?>) = delegate.retainAll(elements)
    }
}
