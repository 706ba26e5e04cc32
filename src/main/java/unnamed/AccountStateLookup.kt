package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Maps a session state to the flow of its account state (MultiTaskRunner variant 8, kind 23): a
 * signed-in session ([AuthResult]) gives [Registered] while its account profile exists and null
 * while there is none yet; any other session state gives null.
 */
class AccountStateLookup(
    completion: Continuation<*>?,
    @JvmField val runner: MultiTaskRunner,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(p1: Any?): Flow<Any?> =
        if (p1 is AuthResult) {
            (runner.tertiary as RoomConnector).scope.map { if (it != null) Registered else null }
        } else {
            flowOf(null)
        }
}
