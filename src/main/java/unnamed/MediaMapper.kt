package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The group media's local saves (AppComponent.getUpdateChannel): the media DAO, and the
 * [context] that the saves run in.
 */
class MediaMapper(
    @JvmField val dao: MediaDao,
    @JvmField val context: CoroutineContext,
)
