package unnamed

import android.content.Context
import androidx.core.graphics.drawable.toBitmap
import coil3.asDrawable
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import coil3.transform.Transformation

/**
 * Moved from AppSyncTaskHandler kind 15 (renderImage): loads an image with coil, rounds its
 * corners (28 dp) unless square, adds the outline when a border colour is given, and uploads the
 * bitmap.
 */
class RoundedImageUploader(
    val source: Any?,
    val target: Any?,
    val branch: Byte
) : UseCase<Any, Any?>() {

    override suspend fun doWork(param: Any): Any? = renderImage(param as ImageUploadRequest)

    suspend fun renderImage(request: ImageUploadRequest): Any {
        val context = source as Context
        // The radius is 28 dp converted to pixels; at density 2.0 that is 56 px.
        val radius = context.resources.displayMetrics.density * 28.0f
        val builder = ImageRequest.Builder(context)
        val transformations = buildList<Transformation> {
            // Square requests are not rounded; only the outline, if any, is applied.
            if (!request.square) {
                add(RoundedCornersTransformation(radius, radius, radius, radius))
            }
            val borderColor = request.borderColor
            if (borderColor != null) {
                add(OutlineTransformation(0.85f, 0.09f, borderColor))
            }
        }
        builder.transformations(transformations)
        builder.data(request.data)
        val imageResult = context.imageLoader.execute(builder.build())
        val drawable = imageResult.image?.asDrawable(context.resources)
        val ratio = imageResult.image?.let { it.width.toFloat() / it.height }
        val bitmap = if (ratio == null) {
            drawable?.toBitmap()
        } else if (drawable != null) {
            val width = request.width
            // The height keeps the source aspect ratio. For example, width 300 with a 1200x800
            // image (ratio 1.5) gives 300x200.
            drawable.toBitmap(width.toInt(), (width / ratio).toInt())
        } else {
            null
        }
        // Throws IllegalArgumentException when the image failed to load, before any upload is
        // attempted.
        requireNotNull(bitmap)
        val result = (target as UploadImageUseCase).execute(UploadPayload(4, bitmap)) as Outcome
        return when (result) {
            is Success -> UploadedImage(bitmap.width.toFloat() / bitmap.height, (result.value as UploadedUrl).value)
            is Failure -> throw result.error
        }
    }
}
