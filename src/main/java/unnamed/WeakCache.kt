package unnamed

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.function.Supplier
import kotlinx.coroutines.sync.Mutex

/**
 * Lazily made, weakly held values in a fixed number of slots ([mask] + 1, a power of two); a
 * value whose entry is collected is made again by [factory] on the next miss. Callers pick the
 * slot from a key's spread hash and install entries with compare-and-set.
 */
class WeakCache<L : Any>(size: Int, val factory: Supplier<L>) {
    val mask: Int = (if (size <= 1) 1 else Integer.highestOneBit(size - 1) shl 1) - 1
    val slots = AtomicReferenceArray<Entry<L>?>(mask + 1)
    val queue = ReferenceQueue<L>()

    /** A weakly held value and the slot it sits in. */
    class Entry<L : Any>(value: L, val index: Int, queue: ReferenceQueue<in L>) : WeakReference<L>(value, queue)
}

/** The per-media-id locks of GroupMediaPreparer: 16 slots. */
val groupMediaLocks = WeakCache(16) { Mutex() }

/** GroupMediaPreparer's name for the route of a media item. */
typealias MediaStatus = PlaybackRoute
