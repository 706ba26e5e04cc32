package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * The signed-in account's preferences (datastore file AccountLocalStore), with the Json the object
 * graph hands it for the values it keeps as text. The graph holds one under
 * app.salo.`data`.account.local.AccountLocalStore.
 */
class AccountLocalStore(val json: Json) {
    /** The signed-in account as the screens read it (AccountLocalStore.current, ProfileContentKt). */
    companion object
    val store = PreferenceStore("AccountLocalStore")

    /** Logout drops every stored account value. */
    suspend fun delete() {
        store.dataStore.edit { it.clear() }
    }

    /** Keeps the user's push token record, one per user under <userId>_fcm_token (saveFcmToken). */
    suspend fun saveStatus(info: FcmTokenInfo) {
        store.dataStore.edit { it[stringPreferencesKey("${info.userId}_fcm_token")] = json.encodeToString(FcmTokenInfo.serializer(), info) }
    }

    /** The user's stored push token record; null when none is stored or it does not decode. */
    fun observeStatus(userId: String): Flow<FcmTokenInfo?> =
        store.dataStore.data.map { prefs ->
            prefs[stringPreferencesKey("${userId}_fcm_token")]?.let { runCatching { json.decodeFromString(FcmTokenInfo.serializer(), it) }.getOrNull() }
        }

    /** Records when the user's data was last loaded, under <userId>_stickers (saveStickerInfo). */
    suspend fun saveSync(userId: String, loadedTimestampMs: Long) {
        store.dataStore.edit { it[stringPreferencesKey("${userId}_stickers")] = json.encodeToString(StickerInfo.serializer(), StickerInfo(userId, loadedTimestampMs)) }
    }
}
