package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A mutex with the hash of the coroutine context that holds it. Callers set ownerHash around
 * their lock, so a nested lock from the same coroutine fails fast instead of hanging.
 */
class FlushLock {
    val mutex: Mutex = Mutex()

    @Volatile
    var ownerHash: Int? = null
}
