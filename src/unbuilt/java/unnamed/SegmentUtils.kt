/*
 * Finds or creates the first non-removed segment whose id is at least id, walking next links from
 * segment; a CLOSED link stops the search and is returned instead.
 */
package unnamed

public object SegmentUtils {
    @JvmField
    public val CLOSED: Symbol = Symbol("CLOSED")

    @JvmStatic
    public fun <S : Segment<S>> findSegment(
        segment: S,
        id: Long,
        createNew: (id: Long, prev: S) -> S,
    ): Any {
        var curr = segment
        while (true) {
            if (curr.id >= id && !curr.isRemoved) return curr // found
            val next = LinkedListNode.nextUpdater.get(curr)
            if (next === CLOSED) return CLOSED
            var new = next as S?
            if (new == null) {
                // Appended ids are consecutive: if the list ends at segment 3 and id 5 is sought,
                // segment 4 is created, then segment 5 on the next pass.
                new = createNew(curr.id + 1, curr)
                var linked = false
                do {
                    // If another thread linked a segment first, the loop re-reads next and follows
                    // that segment.
                    if (LinkedListNode.nextUpdater.compareAndSet(curr, null, new)) {
                        // curr may have been removed in the meantime
                        if (curr.isRemoved) curr.remove()
                        linked = true
                        break
                    }
                } while (LinkedListNode.nextUpdater.get(curr) == null)
                // another node was linked first, read it again
                if (!linked) continue
            }
            curr = new
        }
    }
}
