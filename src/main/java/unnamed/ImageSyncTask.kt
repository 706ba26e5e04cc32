package unnamed

/**
 * RemoteGroupMediaUseCase's publisher of a successful publish: the published media cache, the
 * profile store, the image uploader, the notification canceller (AppBackgroundTask kind 0) and the
 * photo processor (ServiceFactory4's default case).
 */
class ImageSyncTask(
    @JvmField val imageCache: GroupMediaPublishLocalStore,
    @JvmField val profileStore: UserDao,
    @JvmField val imageUploader: ImageUploadPipeline,
    @JvmField val notificationCanceller: AppBackgroundTask,
    @JvmField val photoProcessor: PrefetchImageLoader,
) {
    /**
     * Records each published media as published. guess: no file shows what the publisher does with
     * the update; the published media store is the one place that keeps published media.
     */
    suspend fun publish(update: RemoteUpdate) {
        for (id in update.mediaIds) imageCache.mediaPublished(id)
    }
}
