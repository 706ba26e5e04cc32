/*
 * Keeps, in a named preference store, each group reply's creation timestamp under a key made from
 * the reply id, and can erase all entries.
 */
package unnamed

class GroupReadStatusStore {

    private val dataStore = NamedPreferencesStore(name = "ChatReadStatusStore1")

    suspend fun clear() = dataStore.preferences.edit {
        checkNotFrozen()
        buffer.clear()
    }

    suspend fun setLastSeenReply(reply: GroupReply) {
        dataStore.preferences.edit {
            setUnchecked(
                key = PreferenceKeys2.longKey(reply.id.value.toString()),
                value = reply.creationTimestampMs,
            )
        }
    }
}
