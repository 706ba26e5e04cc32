package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each [Preferences] of [upstream], the long value stored under the key named after [transform].
 */
internal class LastSeenReplyTimestampFlow(private val upstream: Flow<Preferences>, private val transform: GroupId) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect {
            // The key name is the string form of the group id; a missing entry emits null instead
            // of being skipped.
            val value = it[PreferenceKeys.longKey(transform.toString())]
            collector.emit(value)
        }
    }
}
