package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads a stored duration from the preferences and passes it on, or [defaultValue] when none is stored.
 */
internal class ScopedDurationCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: ChatReadStatusRepository,
    private val groupId: GroupId,
    private val defaultValue: Long,
    private val tag: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as androidx.datastore.preferences.core.Preferences
        // Tag 0 reads the repository's media key; any other tag keys by the group id string.
        val stored = when (tag.toInt()) {
            0b0 -> {
                preferences[ChatReadStatusRepository.buildMediaKey(groupId)]
            }
            else -> {
                preferences[androidx.datastore.preferences.core.longPreferencesKey(groupId.toString())]
            }
        }
        // A null read falls back to defaultValue.
        downstream.emit(stored ?: defaultValue)
    }
}
