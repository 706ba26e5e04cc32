package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A group's stored time, or [defaultValue] when none is stored (collected through ScopedDurationCollector). */
class ReadStatusFlow(
    private val upstream: Flow<Preferences>,
    private val repository: ChatReadStatusRepository,
    private val groupId: GroupId,
    private val defaultValue: Long,
    private val tag: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(ScopedDurationCollector(collector, repository, groupId, defaultValue, tag))
}

/** ModeSwitchFlow's collector: passes on a group's stored time, null when none is stored. */
internal class ModeSwitchCollector<T, R>(
    private val downstream: FlowCollector<R>,
    private val repository: ChatReadStatusRepository,
    private val groupId: GroupId,
    private val mode: Byte
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        val key = if (mode.toInt() == 0) ChatReadStatusRepository.buildMediaKey(groupId) else longPreferencesKey(groupId.toString())
        downstream.emit(preferences[key] as R)
    }
}

/** The store edit that saves [time] as a group's time under the tag's key. */
class SaveTimestampAction(
    private val repository: ChatReadStatusRepository,
    private val groupId: GroupId,
    private val time: Long,
    completion: Continuation<*>?,
    private val tag: Byte
) : Function2<MutablePreferences, Continuation<Unit>, Any?> {
    override fun invoke(preferences: MutablePreferences, completion: Continuation<Unit>): Any? {
        val key = if (tag.toInt() == 0) ChatReadStatusRepository.buildMediaKey(groupId) else longPreferencesKey(groupId.toString())
        preferences[key] = time
        return Unit
    }
}
