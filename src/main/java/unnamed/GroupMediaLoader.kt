package unnamed

/**
 * Loads a group's media. AppComponent.provideGroupMediaComponent sets all seven properties before
 * handing the loader on.
 */
class GroupMediaLoader {
    lateinit var groupInfoDao: GroupInfoDao
    lateinit var observeAccount: RoomConnector
    lateinit var mediaComponent: PhotoDateReader
    lateinit var contextHelper: AppBackgroundTask
    lateinit var uriResolver: MediaThumbnailFetcher
    lateinit var remotePublisher: RemotePublisher
    lateinit var imageLoader: ImageShareUseCase
}
