package unnamed

/** The read-only set base of the map views and persistent sets: kotlin's AbstractSet. */
typealias AbstractPersistentSet<E> = kotlin.collections.AbstractSet<E>
