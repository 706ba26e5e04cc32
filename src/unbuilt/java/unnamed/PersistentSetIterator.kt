/*
 * Walks set elements as a chain: next returns nextKey, looks up its links in map and advances to
 * links.b, ending after map.size calls. A failed lookup throws ConcurrentModificationException.
 */
package unnamed

open class PersistentSetIterator<E>(
   var nextKey: Any?,
   val map: Map<E, g91>,
) : Iterator<E>, MutableEntryMarker {
   var index: Int = 0

   override fun hasNext(): Boolean = index < map.size

   override fun next(): E {
      if (!hasNext()) throw NoSuchElementException()
      val key = nextKey
      index++
      // Each element links to the one that follows it
      val links = map[key] ?: throw ConcurrentModificationException("Hash code of an element ($key) has changed after it was added to the persistent set.")
      nextKey = links.b
      @Suppress("UNCHECKED_CAST")
      return key as E
   }
}
