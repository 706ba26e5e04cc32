/*
 * Records the result of one staged photo upload in shared arrays at its own index and then counts
 * down a latch, so a waiting caller can gather every upload's outcome.
 */
package unnamed

import com.facebook.GraphRequest
import java.util.concurrent.CountDownLatch

/**
 * Handle the response for a staged photo upload request.
 */
class PhotoStagingCallback(
    val results: Array<String?>,
    val index: Int,
    val owner: PhotoStaging.PhotoStagingOwner,
    val latch: CountDownLatch,
) : GraphRequest.b {

    override fun a(response: JA0) {
        try {
            val error = response.c_3
            if (error != null) {
                throw ResponseException(response, error.b() ?: "Error staging photo.")
            }

            val result = response.b ?: throw ErrorException("Error staging photo.")

            // A missing or empty uri counts as a failure.
            results[index] = result.optString("uri").takeIf { it.isNotEmpty() } ?: throw ErrorException("Error staging photo.")
        } catch (ex: Exception) {
            // On failure the error goes to the same index, and that results slot is left unset.
            owner.errors[index] = ex
        }

        // Runs after both success and a caught failure, so a failed upload still releases the
        // latch.
        latch.countDown()
    }
}
