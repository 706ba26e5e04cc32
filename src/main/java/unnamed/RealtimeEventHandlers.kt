package unnamed

import kotlin.jvm.internal.Ref

// The realtime socket's per-session handlers and their dispatcher, as RealtimeSocketClient builds them.
// guess: no incoming event type is in any file, so each handler holds what its area's events need and
// takes no event of its own yet; the dispatcher hands every event to each handler in turn.

/** One area's realtime events; SessionSyncAction is such a handler. */
abstract class RealtimeEventHandler {
    open suspend fun handle(event: Any?) {}
}

open class SessionEventHandler : RealtimeEventHandler() {
    var api: Any? = null
    var tokenRepository: TokenRepository? = null
}

class ContentEventHandler : RealtimeEventHandler() {
    var repository: Any? = null
    var store: Any? = null
}

class GroupRealtimeEventHandler(val manager: GroupUpdateManager) : RealtimeEventHandler()

class UserEventHandler(val manager: UserUpdateManager) : RealtimeEventHandler()

class UserActiveEventHandler(val store: ItemSyncStore) : RealtimeEventHandler()

/** Pages of a paginated event go back through the session's dispatcher, read from [dispatcher]. */
class PaginatedRealtimeEventHandler(val dispatcher: Ref.ObjectRef<Any?>) : RealtimeEventHandler()

/** The registry's provider of the paginated handler (kind 0). */
class PaginatedHandlerProvider(
    val component: AppComponent,
    val dispatcher: Ref.ObjectRef<Any?>,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = PaginatedRealtimeEventHandler(dispatcher)
}

class RealtimeEventDispatcher(vararg val handlers: RealtimeEventHandler) {
    suspend fun dispatch(event: RealtimeEvent) {
        for (handler in handlers) handler.handle(event)
    }
}

/** The session's event handler under the name ServiceGetter's kind 2 (handleRealtimeServerEvent) casts to. */
typealias RealtimeHandler = RealtimeEventDispatcher
