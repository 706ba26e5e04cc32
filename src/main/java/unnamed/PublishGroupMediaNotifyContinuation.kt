/*
 * Sends one analytics event for every published media item, then collects each item's image or
 * video URI and marks it as published in the local store. Tracking covers all media. Only media
 * with a URI are marked.
 */
package unnamed

class PublishGroupMediaNotifyContinuation(
    val params: PublishGroupUseCase.Params,
    val group: Group,
    val useCase: PublishGroupMedia,
) {
    suspend fun run() {
        for (media in params.media) {
            Analytics.track(MemoryEvent.MemoryReplyPublish(group, media))
        }
        val arrayList = ArrayList<UriHolder>()
        for (media in params.media) {
            val str = when (val item = media.mediaItem) {
                is MediaItem.Image -> item.uri
                is MediaItem.Video -> item.uri
            }
            // Media whose URI is null gets no holder, so it is left out of the marking loop.
            val holder = if (str != null) UriHolder.of(str) else null
            if (holder != null) {
                arrayList.add(holder)
            }
        }
        for (holder in arrayList) {
            useCase.publishLocalStore.markMediaPublished(holder.value)
        }
    }
}
