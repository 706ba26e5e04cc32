package unnamed

/**
 * The start flow: live updates, image settings, the page pipeline and the groups observer that
 * the deep-link handler runs once the account is known.
 */
class StartFlowUseCase(
    @JvmField val liveUpdates: DataSourceAdapter,
    @JvmField val imageSettings: ImageSettings,
    @JvmField val pagePipeline: GroupJoinJobEmitter,
    @JvmField val observeGroups: RequestProcessor,
)
