/*
 * Wraps a source for one cache entry so that closing it releases the entry under the cache's lock.
 */
package unnamed

import java.io.IOException

class EntryInputStream(delegate: ByteSource, val cache: ChannelProvider, val entry: ChannelProvider.Entry) :
    DelegatingSource(delegate) {
    var closed = false

    @Throws(IOException::class)
    override fun close() {
        super.close()
        // super.close runs on every call, but only the first call decrements openCount. The close
        // that brings openCount to zero on an entry marked pendingRemoval removes that entry.
        if (closed) return
        closed = true
        synchronized(cache) {
            if (--entry.openCount == 0 && entry.pendingRemoval) {
                cache.removeEntry(entry)
            }
        }
    }
}
