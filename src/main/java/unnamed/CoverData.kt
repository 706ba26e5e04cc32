package unnamed

/** Saves a cover (CoverImagePreparer): the CoverData request, through [UseCase.execute]. */
typealias SaveCoverUseCase = UseCase<Any?, Any?>

/**
 * A cover to save (CoverImagePreparer): its border colour, the uploaded image's file name, whether
 * the image is a segmented cut-out, and the original media when one is given.
 */
data class CoverData(
    val borderColor: Int?,
    val fileName: String,
    val isSegmented: Boolean,
) {
    var croppedUri: Provided<MediaId>? = null
}

/** A request field that is given (a field left null is not sent). */
data class Provided<T>(val value: T)
