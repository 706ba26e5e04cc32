package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** Keys of the contacts local store. */
object KnownKeys {
    /** Contacts an invite was sent to. */
    val sentContactInvites = stringSetPreferencesKey("sent_contact_invites")

    val contactsUploaded = booleanPreferencesKey("contacts_uploaded")
}
