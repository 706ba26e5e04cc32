/*
 * Checks that a remote photo source is valid, then uploads it while its preview and segmentation
 * load at the same time in one coroutine scope. Once all three finish, it rebuilds the face
 * options around the uploaded id, re-uploading a linked attachment and filling in a missing
 * timestamp or missing details.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.Clock

/**
 * Uploads the media of [options] and its attachment, then returns new options
 * that point to the uploaded media.
 */
internal suspend fun RemoteGroupMediaUseCase.preparePublication(
    options: FaceOptions,
    targetGroupId: GroupId,
    source: PhotoSourceRemote,
    errorReporter: ErrorReporter,
): FaceOptions = coroutineScope {
    val parentKey = GroupMediaId(options.groupId, targetGroupId)

    val uploadId = source.id
    // A failed validation call counts as invalid, so error() below throws IllegalStateException
    // before any upload begins.
    val isValid = when (val result = validateMedia(Id(uploadId))) {
        is Success -> result.value
        is Failure -> false
    }
    if (!isValid) {
        error("Invalid media to publish")
    }

    // Upload, preview and segmentation run in parallel.
    val uploadJob = async { uploadMedia(parentKey, uploadId) }
    val previewJob = async { loadPreview(source) }
    // Inside coroutineScope, a failure in any of these three jobs cancels the other two and is
    // rethrown from this function.
    val segmentationJob = async {
        processSegmentation(source, errorReporter, parentKey, uploadId)
    }

    val uploadedId = uploadJob.await()
    val width = source.width
    val height = source.height
    // A null preview leaves the preview hash null and does not fail the publication.
    val contentPreviewUrl = previewJob.await()?.previewHash
    // Falls back to the stored timestamp of the media, then to the current time.
    val timestamp = source.timestamp ?: when (val result = getMediaTimestamp(Id(uploadId))) {
        is Success -> result.value
        is Failure -> null
    } ?: Clock.System.now().toEpochMilliseconds()

    val segmentationResult = segmentationJob.await()
    val finalUpload = PhotoSourceRemote(
        uploadedId,
        width,
        height,
        contentPreviewUrl,
        timestamp,
        segmentationResult
    )

    // Stored attachments pass through unchanged, linked ones are uploaded under parentKey and
    // rewrapped, and empty or missing ones become null.
    val attachment = when (val current = options.attachment) {
        is StoredAttachment -> current
        is LinkedAttachment -> LinkedAttachment(attachmentUploader.upload(parentKey, current.link))
        is EmptyAttachment, null -> null
    }

    val groupId = options.groupId
    // Details already in the options take priority, and a failed lookup leaves them null.
    val details = options.details ?: when (val result = getMediaDetails(MediaKey(uploadId))) {
        is Success -> result.value
        is Failure -> null
    }

    FaceOptions(
        groupId,
        finalUpload,
        details,
        attachment,
        options.timestamp,
        options.items
    )
}
