/*
 * Produces a segmentation mask URI for a group of media by running the preparer, which receives
 * the optional segmenter, on the default dispatcher; start() clears the ready flag and closes that
 * segmenter.
 */
package unnamed

import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PlatformSegmenter(
    private val prepareGroupMediaForGeneration: GroupMediaPreparer,
    private val closeable: ImageSegmenter?
) : DataSource {

    @Volatile
    private var open: Boolean = true

    override fun start() {
        open = false
        closeable?.close()
    }

    override fun isReady(): Boolean {
        return open
    }

    override suspend fun process(data: GroupMedia): Result<UriHolder> {
        return withContext(Dispatchers.Default) {

            val uris = prepareGroupMediaForGeneration(
                    GroupMediaPreparer.Params(
                        groupMedia = data,
                        closeable = closeable
                    ))
                .getOrDefault(emptyList())

            // The mask is the second URI; a preparer failure becomes an empty list, so this is
            // null and process fails.
            val maskUri = uris
                .getOrNull(1)

            if(maskUri != null && maskUri != Uri.EMPTY) {
                Result.success(UriHolder.of(uriToString(maskUri)))
            } else {
                Result.failure(Throwable("Can't segment"))
            }
        }
    }
}
