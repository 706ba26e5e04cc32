/*
 * Replaces a face item's image with an uploaded copy that also carries segmentation data. The
 * image upload runs concurrently in the caller's scope while segmentation is taken from the image
 * or requested through the reporter. A failed or throwing segmentation request leaves the item
 * without segmentation instead of failing it. After the upload finishes, a qualifying segmented
 * image is uploaded through the processor's file store, and a new item keeps the original id and
 * pair fields.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.text.StringsKt

class ImageSegmentUploadLambda(
    val faceItem: FaceItem,
    val processor: MultiTaskRunner,
    val uploader: ErrorReporter,
    val userId: String,
) : suspend (CoroutineScope) -> FaceItem {

    override suspend fun invoke(scope: CoroutineScope): FaceItem {
        val image = faceItem.image
        // Only local images are uploaded; remote ones are returned unchanged.
        if (image !is ImageAsset || kotlin.text.b.r(image.url, "http", false)) {
            // The original instance comes back untouched, with no upload started.
            return faceItem
        }
        // One key pair links the upload job, the segmentation request and the segmented file name.
        val keys = UploadKeys(GroupId.generate(), GroupId.generate())
        // Started before segmentation so both requests overlap; awaited further down.
        val upload = scope.async(block = ImageUploadJob(processor, userId, keys, faceItem, null, 12))

        // An existing segmentation is reused and no request is sent.
        var segmentation = image.segmentation
        if (segmentation == null) {
            val outcome = uploader.segment(keys, image.url)
            val mapped = when (outcome) {
                is OutcomeSuccess -> try {
                    val response = outcome.value
                    val bounds = response.bounds
                    OutcomeSuccess(
                        Segmentation(
                            response.imageUrl,
                            response.score,
                            bounds.left,
                            bounds.top,
                            bounds.right,
                            bounds.bottom,
                        ),
                    )
                } catch (e: Throwable) {
                    // Any exception while reading the response becomes a failure rather than
                    // escaping.
                    OutcomeFailure(e)
                }
                is OutcomeFailure -> OutcomeFailure(outcome.error)
            }
            segmentation = when (mapped) {
                is OutcomeSuccess -> mapped.value
                is OutcomeFailure -> null
            }
        }

        // Suspends until the image upload ends; await rethrows if the job failed.
        val url = upload.await()
        if (segmentation != null) {
            val segmentUrl = segmentation.imageUrl
            // A local segmented image is uploaded and replaced by its remote address.
            if (segmentUrl != null && !kotlin.text.b.r(segmentUrl, "http", false)) {
                // The cast throws unless the file store is a FileUploader.
                val fileUploader = processor.fileStore as FileUploader
                val itemId = keys.itemId
                val extension = StringsKt.l0(segmentUrl)
                // For user "u1" and extension "png", the path is
                // "user_interest/u1/item_<itemId>_segmented.png".
                val uploaded = fileUploader.upload(
                    "user_interest/" + userId + "/item_" + itemId + "_segmented." + extension,
                    segmentUrl,
                )
                segmentation = segmentation.copy(imageUrl = uploaded)
            }
        }

        val result = ImageAsset(url, image.width, image.height, segmentation)
        return FaceItem(faceItem.id, result, faceItem.first, faceItem.second)
    }
}
