package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.serialization.json.Json

/**
 * The signed-in account's preferences (datastore file AccountLocalStore), with the Json the object
 * graph hands it for the values it keeps as text. The graph holds one under
 * app.salo.`data`.account.local.AccountLocalStore.
 */
class AccountLocalStore(val json: Json) {
    val store = PreferenceStore("AccountLocalStore")

    /** Logout drops every stored account value. */
    suspend fun delete() {
        store.dataStore.edit { it.clear() }
    }
}
