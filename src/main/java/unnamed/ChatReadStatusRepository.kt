package unnamed

import androidx.datastore.preferences.core.Preferences

class ChatReadStatusRepository {
    @JvmField
    val store = PreferenceStore("ChatReadStatusStore1")

    // Saves the current time if none is stored yet, then returns the stored time.
    suspend fun refreshReadStatus(groupId: GroupId): Any? {
        val storedTime = FlowAwait.first(ModeSwitchFlow(store.data as Flow<Preferences>, this, groupId, 0)) as Long?
        val now = WallClock.now().toEpochMillis()
        // A time is saved only on the first call; later calls return that first time.
        if (storedTime == null) {
            store.update(SaveTimestampAction(this, groupId, now, null, 0))
        }
        return FlowAwait.first(ReadStatusFlow(store.data as Flow<Preferences>, this, groupId, now, 0))
    }

    // Same as refreshReadStatus, for the sent status.
    suspend fun refreshSentStatus(groupId: GroupId): Any? {
        val storedTime = FlowAwait.first(ModeSwitchFlow(store.data as Flow<Preferences>, this, groupId, 1)) as Long?
        val now = WallClock.now().toEpochMillis()
        if (storedTime == null) {
            store.update(SaveTimestampAction(this, groupId, now, null, 1))
        }
        return FlowAwait.first(ReadStatusFlow(store.data as Flow<Preferences>, this, groupId, now, 1))
    }

    companion object {
        @JvmStatic
        fun buildMediaKey(groupId: GroupId): androidx.datastore.preferences.core.Preferences.Key<Long> {
            // The key is "media_" followed by the group id's string form.
            return androidx.datastore.preferences.core.longPreferencesKey("media_$groupId")
        }
    }
}
