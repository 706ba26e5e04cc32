package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves [medias] and then [mediaUpdates] through the [mapper]'s media DAO (kind 5, the one form its
 * caller, RemoteGroupMediaUseCase.reportFailure, uses).
 */
class MediaSaveCoroutine(
    @JvmField val mapper: MediaMapper,
    @JvmField val medias: List<LocalGroupMedia>,
    @JvmField val mediaUpdates: List<LocalGroupMedia>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        mapper.dao.upsertMedia(medias)
        mapper.dao.upsertMedia(mediaUpdates)
        return Unit
    }
}
