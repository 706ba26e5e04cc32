package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * The name RecapNotificationBuilder gives the flow terminal operators [first] and [firstOrNull].
 */
object StreamUtils {
    suspend fun <T> first(stream: Flow<T>): T = stream.first()

    suspend fun <T> firstOrNull(stream: Flow<T>): T? = stream.firstOrNull()
}
