package unnamed

/**
 * The image upload pipeline: music pipeline, account management, account observer, image
 * settings, image loader, context helper, resource loader, the NSFW check and feature flags.
 */
class ImageUploadPipeline(
    @JvmField val musicPipeline: MediaSessionHelper,
    @JvmField val accountManagement: FriendManager,
    @JvmField val observeAccount: RoomConnector,
    @JvmField val imageSettings: ImageSettings,
    @JvmField val imageLoader: ImageShareUseCase,
    @JvmField val contextHelper: AppBackgroundTask,
    @JvmField val resourceLoader: MediaSessionHelper,
    @JvmField val detectNsfw: NsfwClassifier,
    @JvmField val featureFlags: FeatureFlagsProvider,
)
