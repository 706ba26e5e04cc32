package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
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

    private companion object {
        val deviceIdKey = stringPreferencesKey("device_id")
    }
}
