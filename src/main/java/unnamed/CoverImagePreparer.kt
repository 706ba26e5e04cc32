package unnamed

import android.content.Context
import androidx.core.graphics.drawable.toBitmap
import app.salo.YopeApplication
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import coil3.transform.Transformation

/**
 * Moved from MediaRepository kind 8: prepares a cover image (loads it at 800 x 800 with a backdrop,
 * uploads it and saves the cover). AppComponent.provideMediaAnalyzer builds it.
 */
class CoverImagePreparer(
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : FetcherBase() {

    override suspend fun doWork(params: Any?): Any? = prepareCover(params as UriParams)

    suspend fun prepareCover(
        request: UriParams,
    ) {
        val appContext: Context = first as YopeApplication
        val showOriginal = request.isSegmented
        val tint = request.borderColor
        // INEXACT precision lets the loader return an image that is not exactly 800 × 800. FIT
        // keeps the whole image inside the bounds, while FILL covers them.
        val imageRequest = ImageRequest.Builder(appContext)
            .data(request.uri)
            .size(Size(800, 800))
            .scale(if (showOriginal) Scale.FIT else Scale.FILL)
            .precision(Precision.INEXACT)
            .transformations(
                buildList<Transformation> {
                    // Not showOriginal with a tint: tinted backdrop (20). Not showOriginal without
                    // a tint: plain backdrop. showOriginal with a tint: the outline.
                    // showOriginal without a tint: no transformation.
                    if (!showOriginal) {
                        if (tint != null) {
                            add(BackdropTransformation(20.0f, tint))
                        } else {
                            add(PlainBackdropTransformation(1))
                        }
                    } else if (tint != null) {
                        add(OutlineTransformation(0.85f, 0.09f, tint))
                    }
                }
            )
            .build()

        val image = SingletonImageLoader.get(appContext).execute(imageRequest).image
        // requireNotNull throws IllegalArgumentException when the request yields no image.
        val androidBitmap = requireNotNull(image?.asDrawable(appContext.resources)?.toBitmap())

        val fileName = when (val uploaded = (second as UploadImageUseCase).execute(BitmapUpload(4, androidBitmap))) {
            is Success -> (uploaded.value as MediaId).value
            is Failure -> throw uploaded.error
        }

        val mediaBox = CoverData(tint, fileName, showOriginal)
        val existingMediaId = request.original
        // croppedUri is set only when an existing media id is given. Otherwise it keeps
        // CoverData's default.
        if (existingMediaId != null) {
            mediaBox.croppedUri = Provided(MediaId(existingMediaId))
        }

        when (val saved = (third as SaveCoverUseCase).execute(mediaBox)) {
            is Success -> Unit
            is Failure -> throw saved.error
        }
    }
}
