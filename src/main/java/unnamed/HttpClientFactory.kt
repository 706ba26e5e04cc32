/*
 * Wraps a subject-segmentation client, set up through du2 option builders, in an ImageSegmenter
 * with verbose logging.
 */
package unnamed

import android.content.Context

class HttpClientFactory(val context: Context) {

    /**
     * Any exception during setup is caught and turned into null, so callers must handle a missing
     * segmenter.
     */
    fun createClient(): ImageSegmenter? = runCatching {
        val optionsBuilder = du2.a()
        val resultOptionsBuilder = du2.b.a()
        resultOptionsBuilder.a = true
        val resultOptions = du2.b(resultOptionsBuilder, null)
        optionsBuilder.a = true
        optionsBuilder.b = resultOptions.a
        ImageSegmenter(
            context = context,
            client = SubjectSegmentation.getClient(du2(optionsBuilder, null)),
            verboseLogging = true,
        )
    }.getOrNull()
}
