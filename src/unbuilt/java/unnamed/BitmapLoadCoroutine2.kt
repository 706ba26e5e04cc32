package unnamed

import android.content.Context
import android.graphics.Bitmap

suspend fun loadBitmap(
    context: Context,
    id: List<Any?>,
    description: String,
    intSize: Int
): Bitmap? {
    val builder = ImageRequestBuilder(context = context)
    builder.applyTransformations(id)
    builder.cacheKey = description
    builder.size(intSize)
    val request = builder.build()
    
    // up to five attempts, waiting 500 ms after each one that yields no bitmap
    repeat(5) {
        // Exceptions are caught, including the one thrown for unexpected result types. A failed
        // result yields null, so both lead to a retry.
        val bitmapDecoded = runCatching {
            val bitmapProcessor = ImageSourceFactory.loaderFor(context = context)
                .execute(request = request)
            when (bitmapProcessor) {
                is ImageHolder -> {
                    bitmapProcessor.image.let { image ->
                        val resources = context.resources
                        image.createDrawable(resources = resources).renderToBitmap()
                    }
                }
                is FailedImageResult -> null
                else -> throw MediaException(type = 0)
            }
        }
        
        bitmapDecoded.getOrNull()?.let { return it }
        // This delay also follows the fifth failure, so a null result takes at least 2.5 s of
        // waiting.
        delay(timeMillis = 500)
    }
    
    return null
}
