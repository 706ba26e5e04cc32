package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The widget background catalog last fetched (datastore file WidgetCatalogStore): the raw body
 * WidgetBackgroundCatalog saves after it parses, and reads back when the network fetch fails.
 */
class WidgetCatalogStore {
    val store = PreferenceStore("WidgetCatalogStore")

    suspend fun readCatalog(): String? = store.dataStore.data.first()[CATALOG]

    suspend fun cacheCatalog(body: String) {
        store.dataStore.edit { it[CATALOG] = body }
    }

    private companion object {
        val CATALOG = stringPreferencesKey("catalog")
    }
}
