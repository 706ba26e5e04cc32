/*
 * Reacts to a transport status event for a media room. A restored transport is reconnected while
 * holding the room's join mutex, and the caller's coroutine context hash is recorded so that a
 * nested attempt to take the same lock fails instead of hanging. A transport failure starts a room
 * rejoin unless the retry limit is reached or a join is already running. Any other event is
 * ignored.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class RejoinTransportsTask(
    private val room: MediaRoom,
) {
    suspend operator fun invoke(evt: TransportStatus) {
        when (val event = evt.value) {
            is TransportRestored -> {
                val transport = event.transport
                try {
                    val lock = room.joinMutex
                    // The lock is not re-entrant: locking it again from the same coroutine would hang.
                    val owner = coroutineContext.hashCode()
                    val holder = lock.ownerHash
                    if (holder != null && holder == owner) {
                        val e = IllegalStateException("Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls.")
                        LogBatcher.error(
                            "Deadlock detected: Attempting to acquire lock that is already held by this coroutine. This will cause a deadlock. Check your call stack for nested withLock calls.",
                            e
                        )
                        throw e
                    }
                    // Ownership is recorded before waiting on the mutex and cleared in the outer
                    // finally, so it is reset even if locking or reconnecting throws.
                    lock.ownerHash = owner
                    try {
                        val mutex = lock.mutex
                        mutex.lock()
                        try {
                            room.reconnectTransport(transport)
                        } finally {
                            mutex.unlock(null)
                        }
                    } finally {
                        lock.ownerHash = null
                    }
                    Logger2.info(LogBatcher, "${room.logTag}: Transport reconnected ${transport.label}")
                } catch (e: Exception) {
                    LogBatcher.error("${room.logTag}: Error on reconnecting transports", e)
                }
            }

            is TransportFailure -> {
                // Worked example: when retryCount is 3 the check passes and the count becomes 4,
                // so the next failure sees 4 > 3 and returns.
                if (room.retryCount > 3) {
                    Logger2.warn(
                        "${room.logTag}: cannot rejoin more already rejoined 3 times",
                    )
                    return
                }
                // A running join blocks the rejoin, and returning here leaves retryCount
                // unchanged.
                if (room.isJoinInProgress) {
                    Logger2.warn(
                        "${room.logTag}: room joining in progress, cannot start rejoining",
                    )
                    return
                }
                // The count is raised before the report, so the report carries the new value, and
                // before rejoin() is called.
                room.retryCount += 1
                LogBatcher.report(
                    "${room.logTag}: rejoining the room because transports are failing or media hub is closed",
                    LogLevel3.Warn,
                    mapOf(
                        "rejoinCount" to room.retryCount.toString(),
                        "force" to false.toString(),
                    ),
                )

                room.rejoin()
            }

            else -> {}
        }
    }
}
