package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant

/**
 * The holiday tree rewards' local state (registry key app.salo.`data`.tree.HolidayTreeLocalStore):
 * the user the schedule belongs to, the time it started and the rewards already completed.
 */
class HolidayTreeLocalStore {
    val store = PreferenceStore("HolidayTreeLocalStore")

    private val userIdKey = stringPreferencesKey("user_id")

    val currentUserId: Flow<UserId?> = store.data.map { it[userIdKey]?.let(::UserId) }

    suspend fun getStartTime(userId: String): Instant? =
        store.data.first()[startTimeKey(userId)]?.let(Instant::fromEpochMilliseconds)

    suspend fun isCompleted(event: HolidayTreeReward2, userId: String): Boolean =
        store.data.first()[completedKey(event, userId)] ?: false

    /** Saving a start time makes [userId] the schedule's user. */
    suspend fun saveStartTime(userId: String, time: Instant) {
        store.dataStore.edit {
            it[userIdKey] = userId
            it[startTimeKey(userId)] = time.toEpochMilliseconds()
        }
    }

    suspend fun reset() {
        store.dataStore.edit { it.clear() }
    }

    private fun startTimeKey(userId: String) = longPreferencesKey("start_time_$userId")

    private fun completedKey(event: HolidayTreeReward2, userId: String) = booleanPreferencesKey("completed_${event.name}_$userId")
}
