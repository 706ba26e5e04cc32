/*
 * Holds one immutable snapshot of a player: what plays, where it renders, and timing in
 * milliseconds, with each media item's image URIs loaded lazily.
 */
package unnamed

import android.net.Uri
import android.view.View
import kotlinx.coroutines.Deferred

data class PlayerState2(
    val playbackState: PlaybackState,
    val renderView: View,
    val videoSize: PreviewSize,

    val date: String?,
    val media: List<GroupMedia>,
    val images: Map<GroupMedia, Deferred<List<Uri>>>,

    val durationMs: Long,
    val positionMs: Long
) {
    override fun toString(): String {
        // Printing never awaits the Deferred image lists.
        return "LutikPlayerState(playbackState=$playbackState, renderView=$renderView, videoSize=$videoSize, date=$date, media=$media, images=$images, durationMs=$durationMs, positionMs=$positionMs)"
    }
}
