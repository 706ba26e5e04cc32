package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Application-scoped flow for broadcast events that may be observed by
 * several collectors. Replays up to 500 events.
 */
object SharedEventFlow {
    /**
     * With collectors lagging and 500 events buffered, new events are dropped rather than
     * suspending emit.
     */
    val events = MutableSharedFlow<Any>(replay = 500, onBufferOverflow = BufferOverflow.DROP_LATEST)
}
