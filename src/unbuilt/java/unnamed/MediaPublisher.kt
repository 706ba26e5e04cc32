/*
 * Publishes a video and an optional attachment for a group and returns the options rewritten with
 * remote paths. The video URL is first checked through the use case's dispatcher, and publishing
 * stops with an exception unless that check succeeds with true. Four async tasks then run in the
 * caller's scope, and the attachment is handled inline meanwhile. The result is a new Video built
 * from the awaited paths and the preview's thumbor path, keeping the source video's size and
 * duration.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MediaPublisher(
    private val options: FaceOptions,
    private val groupId: GroupId,
    private val video: Video,
    private val useCase: RemoteGroupMediaUseCase,
) : suspend (CoroutineScope) -> FaceOptions {
    override suspend fun invoke(scope: CoroutineScope): FaceOptions {
        val params = GroupMediaId(options.mediaId, groupId)

        val vm = video.videoUrl
        val vidLocalUri = vm

        // A Success must carry a Boolean, because the cast fails otherwise; a Failure counts as
        // false, so both a failed check and a negative answer reach the throw below.
        val result: Result = useCase.dispatcher.execute(IdWrapper(vidLocalUri))
        val type = when (result) {
            is Success -> result.value
            is Failure -> false
        } as Boolean

        if (!type) {
            throw IllegalStateException("Invalid media to publish")
        }

        // The uploads run concurrently and are awaited one after another below.
        val videoPlaceholderPre = scope.async(block = PreviewTask(useCase, video, 7))
        val videoDeferred =
            scope.async(block = UploadTask(useCase, params, vidLocalUri, 1))
        // Both placeholder tasks get the preview Deferred itself, so they can depend on its result
        // while the video upload proceeds independently.
        val previewDeferred = scope.async(block = PlaceholderTask(videoPlaceholderPre, useCase, params, 0))
        val videoPlaceholderPreDeferred =
            scope.async(block = PlaceholderTask(videoPlaceholderPre, useCase, params, 1))
        // This runs on the calling coroutine while the async tasks are in flight: a PathValue is
        // uploaded and copied with its new path, a PresetValue is kept as is, and any other
        // attachment, including null, is dropped.
        val thumborPathDeferred: SerializedValue? = when (val value = options.attachment) {
            is PresetValue -> value
            is PathValue -> value.copy(path = useCase.remoteStorage.upload(params, value.path))
            else -> null
        }

        // If the source video has no creation time, the rebuilt Video uses the current wall-clock
        // millis.
        val vidPlaceholder = videoDeferred.await() as String
        val videoPlaceholderPreRemotePath = previewDeferred.await() as String
        val remoteVideoPreviewPath = videoPlaceholderPreDeferred.await() as String
        val videoPlaceholderPreResult = videoPlaceholderPre.await() as Preview3?

        val items = Video(
            videoUrl = vidPlaceholder,
            videoUrlPlaceholderPre = videoPlaceholderPreRemotePath,
            videoUrlPlaceholderPost = remoteVideoPreviewPath,
            thumborPath = videoPlaceholderPreResult?.thumborPath,
            width = video.width,
            height = video.height,
            creationTimestampMs = video.creationTimestampMs
                ?: WallClock.now().toEpochMillis(),
            durationMs = video.durationMs,
        )

        return options.copy(
            video = items,
            attachment = thumborPathDeferred
        )
    }
}
