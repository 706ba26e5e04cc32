/*
 * Loads an image through the shared Coil image loader and returns it as a Bitmap. The request is
 * built from the description string, the transformations in id, and a target size. When an attempt
 * yields no bitmap, the load is retried, and null is returned after the last attempt fails.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.transformations
import coil3.transform.Transformation
import kotlinx.coroutines.delay

suspend fun loadBitmap(
    context: Context,
    id: List<Any?>,
    description: String,
    intSize: Int
): Bitmap? {
    val builder = ImageRequest.Builder(context)
    // The cast is unchecked because of type erasure, so the elements of id are only used as
    // Transformation once Coil applies them.
    @Suppress("UNCHECKED_CAST") builder.transformations(id as List<Transformation>)
    builder.data(description)
    // A single Int sets both the target width and the target height to intSize.
    builder.size(intSize)
    val request = builder.build()
    
    // up to five attempts, waiting 500 ms after each one that yields no bitmap
    repeat(5) {
        // Any exception thrown here, including the MediaException for an unexpected result type,
        // becomes a failed Result, so it counts as a missed attempt and does not end the loop.
        val bitmapDecoded = runCatching {
            val bitmapProcessor = SingletonImageLoader.get(context)
                .execute(request = request)
            when (bitmapProcessor) {
                is SuccessResult -> {
                    bitmapProcessor.image.let { image ->
                        val resources = context.resources
                        image.asDrawable(resources).toBitmap()
                    }
                }
                is ErrorResult -> null
                else -> throw MediaException(0)
            }
        }
        
        // Only a non-null bitmap returns early. Since the delay also follows the fifth miss, the
        // worst case is five executions and 2500 ms of waiting.
        bitmapDecoded.getOrNull()?.let { return it }
        delay(timeMillis = 500)
    }
    
    return null
}
