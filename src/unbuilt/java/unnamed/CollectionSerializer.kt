/*
 * Fills in CollectionLikeSerializer's iteration and size hooks by delegating to the collection's
 * own members.
 */
package unnamed

/** Serializer for subtypes of [Collection]. */
public abstract class CollectionSerializer<E, C : Collection<E>, B>(
    element: Serializer<E>
) : CollectionLikeSerializer<E, C, B>(element) {

    /**
     * The member Collection.iterator() wins over this extension, so the call delegates instead of
     * recursing.
     */
    final override fun C.iterator(): Iterator<E> = this.iterator()

    final override fun C.size(): Int = this.size
}
