package unnamed

import app.salo.YopeApplication

/**
 * The face analyzer (registry key app.salo.platform.face.PlatformAnalyzeFaces, ServiceFactory4
 * case 16): the application and the FaceNet model file's downloader.
 */
class PrefetchImageLoader(
    @JvmField val application: YopeApplication,
    @JvmField val modelDownloader: ModelDownloader,
) {
    /**
     * Stand-in for the face model's run over one topic (PeerTopicSubscriptions' fetch): the FaceNet
     * model file can't be had here, so no topic gets embeddings and the answer is null.
     */
    suspend fun fetch(topic: String): List<Any?>? = null
}
