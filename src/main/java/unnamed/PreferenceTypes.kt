package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/** DataStore's preferences key, under the name the local stores give it. */
typealias PrefKey<T> = Preferences.Key<T>

/** Reads of a flow the local stores use: the first value it emits. */
object FlowReads {
    suspend fun <T> first(flow: Flow<T>): T = flow.first()
    suspend fun <T> firstOrNull(flow: Flow<T>): T? = flow.firstOrNull()
}
