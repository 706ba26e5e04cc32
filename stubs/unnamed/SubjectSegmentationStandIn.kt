package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/*
 * Stand-in for ML Kit subject segmentation (com.google.mlkit:subject-segmentation, not served):
 * only the members ImageSegmenter calls. The stand-in finds no subject in any image.
 */

/** An image handed to the segmenter (ML Kit InputImage); only its size is read. */
class ImageInput(val width: Int, val height: Int) {
    companion object {
        fun fromUri(context: Context, uri: Uri): ImageInput {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            requireNotNull(context.contentResolver.openInputStream(uri)).use {
                BitmapFactory.decodeStream(it, null, options)
            }
            return ImageInput(options.outWidth, options.outHeight)
        }
    }
}

/** One subject found: its position, size and cut-out bitmap (ML Kit Subject). */
class SegmentedRegion(val left: Int, val top: Int, val width: Int, val height: Int, val bitmap: Bitmap?)

/** The subjects found in one image (ML Kit SubjectSegmentationResult). */
class SegmentationResult(val regions: List<SegmentedRegion>)

/** A pending segmentation (ML Kit Task). */
class SegmentationRequest(val result: SegmentationResult)

/** The segmentation client (ML Kit SubjectSegmenter). */
class SegmentationService {
    fun createRequest(image: ImageInput): SegmentationRequest = SegmentationRequest(SegmentationResult(emptyList()))

    fun close() {}
}

/** Awaits a pending segmentation (Task.await from kotlinx-coroutines-play-services). */
object RequestAwaiter {
    suspend fun await(request: SegmentationRequest): SegmentationResult = request.result
}
