package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The sticker repository, held by the object graph under app.salo.`data`.sticker.StickerRepository
 * (LazyFactory id 5, whose body no file holds). Its callers hand it on (AppStartupHooks,
 * StickerSource, the factories) and read only [preferences]: the sticker coordinator edits them
 * after a sticker load (CoroutineBody).
 */
class StickerRepository(
    @JvmField val preferences: DataStore<Preferences>,
)
