/*
 * Loads an image for a media state, or returns null when the state is not a FilledMediaState. A
 * tileWidth of 0 picks one URL from the media content and loads it through the application at the
 * given density. Any other value converts the media's items using the user session.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class BitmapFetchContinuation(private val tileWidth: Byte, private val screenDensity: MediaState, private val context: MediaReactionController, private val density: Long) {

    suspend operator fun invoke(lifetime: CoroutineContextProvider): Any? {
        when (tileWidth) {
            0.toByte() -> {
                val fm = screenDensity as? FilledMediaState ?: return null
                val application = context.application
                val content = fm.media.content
                val url = when (content) {
                    is ConfigCallback -> content.url
                    is Video -> content.previewUrl ?: content.videoUrl
                    else -> ""
                }
                return application.loadBitmap(url, density)
            }
            else -> {
                val fm = screenDensity as? FilledMediaState ?: return null
                val userSession = context.userSession

                return coroutineScope { fm.media.items.toComposeImageBitmap(userSession, density) }
            }
        }
    }

}
