package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The locks MultiTaskRunner resolves groups under: one Mutex per group in [locks], looked up or
 * created only while [registryLock] is held.
 */
object ChatLocks {
    @JvmField
    val registryLock = Mutex()

    @JvmField
    val locks = HashMap<GroupId, Mutex>()
}
