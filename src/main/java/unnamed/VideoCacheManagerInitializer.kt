package unnamed

import app.salo.media.player.jacklin.ExoPlayerDownloadService
import app.salo.media.player.jacklin.VideoCacheManager

/**
 * The initializer of ExoPlayerDownloadService's lazy manager holder: the process-wide
 * VideoCacheManager, built from the service's context on first use.
 */
class VideoCacheManagerInitializer(private val service: ExoPlayerDownloadService) : () -> VideoCacheManager {
    override fun invoke(): VideoCacheManager = VideoCacheManager.getInstance(service)
}
