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

/**
 * The segmenter's options (ML Kit SubjectSegmenterOptions and its builder, under the letters
 * HttpClientFactory names them by): the foreground's bitmap, and the subjects' result options.
 */
class du2(builder: a, unused: Any?) {
    val foregroundBitmap = builder.a
    val subjectBitmaps = builder.b

    class a {
        @JvmField var a = false
        @JvmField var b = false
    }

    /** The subjects' result options (ML Kit SubjectResultOptions): each subject's bitmap or not. */
    class b(builder: Builder, unused: Any?) {
        @JvmField val a = builder.a

        class Builder {
            @JvmField var a = false
        }

        companion object {
            fun a() = Builder()
        }
    }
}

/** The segmentation client's factory (ML Kit SubjectSegmentation). */
object SubjectSegmentation {
    fun getClient(options: du2) = SegmentationService()
}
