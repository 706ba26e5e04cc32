package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The encoding of one media of a group media publish (kind 8, the one form its caller,
 * MediaEncodeLauncher, uses): [firstCapture] is the publish request, [secondCapture] the media,
 * [thirdCapture] the RemoteGroupMediaUseCase whose collaborators do the work. The answer is an
 * Outcome: Success with the media to send, or Failure with the error that aborts the publish.
 * guess: no file shows the encoding; an image must still be readable, an image without a
 * creation time gets the one its EXIF data holds, and a local image is uploaded to the remote
 * storage. Other contents pass unchanged.
 */
class ScopedAsyncLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        val media = secondCapture as GroupMedia
        val useCase = thirdCapture as RemoteGroupMediaUseCase
        val content = media.content
        if (content is GroupMedia.Content.Image) {
            val readable = (useCase.dispatcher.execute(MaskPath(content.imageUrl)) as? Success)?.value == true
            if (!readable) throw IllegalStateException("Invalid media to publish")
            val takenAt = content.imageCreationTimestampMs
                ?: (useCase.clock.execute(MediaId(content.imageUrl)) as? Success)?.value as Long?
            // A local image (a file the picker took or picked) is uploaded first; the server gets its remote URL.
            val url = if (Uri.parse(content.imageUrl).scheme in LOCAL_SCHEMES) useCase.remoteStateFlow.upload(content.imageUrl) else content.imageUrl
            Success(media.copy(content = content.copy(imageUrl = url, imageCreationTimestampMs = takenAt)))
        } else {
            Success(media)
        }
    } catch (e: Throwable) {
        Failure(e)
    }
}

private val LOCAL_SCHEMES = setOf("file")
