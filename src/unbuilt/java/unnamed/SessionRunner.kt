/*
 * Supplies the worker class, input provider and empty context for a worker session, and runs
 * blocks on one shared cache holder under a mutex.
 */
package unnamed

import androidx.glance.session.SessionWorker
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class SessionRunner : WorkerSession {
    override val workerClass: Class<out SessionWorker> = SessionWorker::class.java

    override val workerFactory: WorkerInputProvider = WorkerInputProvider(sequenceNumber = 0)

    override val context: CoroutineContext = EmptyCoroutineContext

    public val mutex: Mutex = Mutex()

    public val receiver: CacheHolder = CacheHolder(this)

    /**
     * Calls run one at a time, so a second caller suspends until the first block returns or
     * throws.
     */
    override suspend fun <T> withMutex(block: suspend CacheHolder.() -> T): T =
        mutex.withLock {
            receiver.block()
        }
}
