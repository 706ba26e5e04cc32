package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

// Each session is resolved to its own flow (or a flow of the session itself when
// resolution fails) and all of them are combined; kind picks the combining variant.
@OptIn(ExperimentalCoroutinesApi::class)
internal fun SessionFlowSource.combineSessions(sessions: Flow<List<Session>>, kind: Byte): Flow<Any?> {
    // A new list cancels the flow built for the previous one.
    return sessions.flatMapLatest { list ->
        if (list.isEmpty()) {
            // An empty list still emits, as an empty list.
            SingleValueFlow(4.toByte(), emptyList<Session>())
        }
        else
            CombinedFlow(list.map { session ->
                when (val result = resolver.execute(session) as LoadResult) {
                    is Success -> result.value as Flow<*>
                    is Failure -> SingleValueFlow(4.toByte(), session)
                }
            }.toList().toTypedArray(), if (kind.toInt() == 0) 10.toByte() else 12.toByte())
    }
}
