/*
 * Fetches an image from a URL through the context's Coil image loader and returns it as a
 * Drawable, falling back to a shared transparent drawable when loading fails.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import coil3.asDrawable
import coil3.imageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult

/**
 * The same instance is returned for every failed load, so callers share it.
 */
@JvmField
val EMPTY_DRAWABLE: ColorDrawable = ColorDrawable(Color.TRANSPARENT)

suspend fun loadImage(context: Context, url: String): Drawable {
    val request = ImageRequest.Builder(context).data(url).build()
    // No else branch is needed because execute yields either a success or an error result.
    return when (val result = context.imageLoader.execute(request)) {
        is SuccessResult -> result.image.asDrawable(context.resources)
        is ErrorResult -> {
            Logger.d("Failed to load image", result.throwable)
            EMPTY_DRAWABLE
        }
    }
}
