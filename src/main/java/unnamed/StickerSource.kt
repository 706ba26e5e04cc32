package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The sticker source: the sticker data provider and the sticker repository.
 */
class StickerSource(
    @JvmField val dataProvider: StickerStateHolder,
    @JvmField val repository: StickerRepository,
) {
    /**
     * Records a forwarded sticker reply (ThrottledEventForwarder) as the last sent sticker: its id
     * and the time go into the sticker repository's preferences. guess: the keys; no file reads them.
     */
    suspend fun record(sent: SendResult) {
        val sticker = (sent.payload.content as Any) as? Sticker ?: return
        repository.preferences.edit {
            it[stringPreferencesKey("last_sent_sticker")] = sticker.sticker.id.toString()
            it[longPreferencesKey("last_sent_sticker_ms")] = System.currentTimeMillis()
        }
    }
}
