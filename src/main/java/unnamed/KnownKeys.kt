package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** Keys of the contacts local store. */
object KnownKeys {
    /** Contacts an invite was sent to. */
    val sentContactInvites = stringSetPreferencesKey("sent_contact_invites")

    val contactsUploaded = booleanPreferencesKey("contacts_uploaded")

    /** When the suggested contacts were last fetched (SuggestionRepository), in epoch milliseconds. */
    val lastRefreshedAt = longPreferencesKey("last_refreshed_at")
}
