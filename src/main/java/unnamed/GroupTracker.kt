package unnamed

/**
 * The group tracker pipeline: group repository, groups observer, music pipeline, image settings
 * and image loader.
 */
class GroupTracker(
    @JvmField val groupRepository: GroupRepository,
    @JvmField val observeGroups: RequestProcessor,
    @JvmField val musicPipeline: MediaSessionHelper,
    @JvmField val imageSettings: ImageSettings,
    @JvmField val imageLoader: ImageShareUseCase,
)
