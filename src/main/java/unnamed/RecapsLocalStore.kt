package unnamed

import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The recaps preferences (datastore file RecapsLocalStore). The object graph holds one under
 * app.salo.`data`.recaps.RecapsLocalStore; ComponentFactory wraps it in LocalStore.
 */
class RecapsLocalStore {
    val store = PreferenceStore("RecapsLocalStore")

    /** The ids of the featured recaps already viewed (RecapNotificationJob skips them). guess: key "viewed_recap_ids". */
    val viewedRecapIds: Flow<Set<String>> = store.dataStore.data.map { it[stringSetPreferencesKey("viewed_recap_ids")] ?: emptySet() }
}
