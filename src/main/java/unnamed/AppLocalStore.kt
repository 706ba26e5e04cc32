package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The app-wide preferences (datastore file AppLocalStore). The object graph holds one and hands it
 * to AppStateTracker, and to DeviceIdProvider, which keeps the device id here.
 */
class AppLocalStore {
    val store = PreferenceStore("AppLocalStore")

    /** The stored device id; null while none is stored. */
    fun getDeviceId(): Flow<String?> = store.dataStore.data.map { it[deviceIdKey] }

    /** Stores [id] as the device id, which getDeviceId then gives. */
    suspend fun saveDeviceId(id: String) {
        store.dataStore.edit { it[deviceIdKey] = id }
    }

    /** Every stored preference by its key's name (the backup agent saves these). */
    suspend fun getPreferences(): Map<String, Any> =
        store.dataStore.data.first().asMap().mapKeys { it.key.name }

    /** Stores each Boolean, Long or String entry under its name, as the backup agent restores them. */
    suspend fun import(entries: Map<String, Any>) {
        store.dataStore.edit { prefs ->
            entries.forEach { (name, value) ->
                when (value) {
                    is Boolean -> prefs[booleanPreferencesKey(name)] = value
                    is Long -> prefs[longPreferencesKey(name)] = value
                    is String -> prefs[stringPreferencesKey(name)] = value
                }
            }
        }
    }

    private companion object {
        val deviceIdKey = stringPreferencesKey("device_id")
    }
}
