/*
 * Requests an image outcome from the source, returning the success value or throwing the failure's
 * error.
 */
package unnamed

class SingleShotAwaiter(
    private val source: ResultUtils,
    private val kind: Byte
) : UseCase<ImageSource, Any?>() {

    override suspend fun execute(params: ImageSource): Any? = awaitOutcome(params)

    suspend fun awaitOutcome(image: ImageSource): Any? {
        // The two variants differ only in the request code
        val outcome: RetryController = if (kind.toInt() == 0) {
            // Kind 0 sends request code 6; any other kind sends 4.
            source.fetch(ImageRequest(6, imagePayload(image)))
        } else {
            source.fetch(ImageRequest(4, imagePayload(image)))
        }

        return when (outcome) {

            is Success ->
                outcome.value

            is Failure ->
                throw outcome.error
        }
    }
}
