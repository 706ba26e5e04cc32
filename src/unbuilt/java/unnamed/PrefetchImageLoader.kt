package unnamed

import app.salo.YopeApplication

/**
 * The face analyzer (registry key app.salo.platform.face.PlatformAnalyzeFaces, ServiceFactory4
 * case 16): the application and the FaceNet model file's downloader.
 */
class PrefetchImageLoader(
    @JvmField val application: YopeApplication,
    @JvmField val modelDownloader: ModelDownloader,
)
