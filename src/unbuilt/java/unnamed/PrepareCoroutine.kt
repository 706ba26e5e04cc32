/*
 * Loads a group's URIs through the player's loader, with failure counting as an empty result. It
 * then queues message 4 on the player's handler and returns a single Uri.EMPTY instead of an empty
 * list.
 */
package unnamed

import android.net.Uri

internal suspend fun prepareCoroutine(media: GroupMedia, player: SurfaceMediaPlayer): List<Uri> {
    val params = GroupMediaPreparer.Params(media, player.mediaRepository)
    val uris = player.mediaLoader.execute(params).getOrDefault(emptyList())
    val handler = player.handler
    // Pending copies of message 4 are removed first, so many preparations leave at most one
    // queued.
    handler.removeMessages(4)
    handler.sendMessage(handler.obtainMessage(4))
    return if (uris.isEmpty()) listOf(Uri.EMPTY) else uris
}
