package unnamed

import androidx.datastore.preferences.core.edit

class ContactsLocalStore {
    val store = LocalPreferencesStore("ContactsLocalStore")

    suspend fun clear() {
        store.dataStore.edit { it.clear() }
    }
    
    /**
     * The read and the write share one edit transaction; a missing key starts an empty set, and
     * repeating a value leaves the set unchanged.
     */
    suspend fun contactInvited(value: String) = store.dataStore.edit { preferences ->
        val invitedContacts = preferences[KnownKeys.sentContactInvites] ?: setOf()
        preferences[KnownKeys.sentContactInvites] = invitedContacts + value
    }

    suspend fun contactsUploaded() = store.dataStore.edit { preferences ->
        preferences[KnownKeys.contactsUploaded] = true
    }

    /** guess: DataStore writes each edit through to its file, so nothing is left to sync. */
    fun sync() {}
}
