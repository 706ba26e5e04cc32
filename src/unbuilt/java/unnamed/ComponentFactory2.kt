/*
 * Builds a GroupMediaRepositoryImpl for the given scope holder, taking the IO dispatcher, account
 * and group stores, group repository and context from the ConnectionSource; each invoke constructs
 * new adapters and media-download helpers around them.
 */
package unnamed

class ComponentFactory2(private val source: ConnectionSource):
    (CoroutineScopeHolder) -> GroupMediaRepositoryImpl {
    override fun invoke(p1: CoroutineScopeHolder): GroupMediaRepositoryImpl {
        return GroupMediaRepositoryImpl(
            p1,
            source.ioDispatcher(),
            GroupMediaRepositoryAdapter(source.accountStore()),
            GroupRepositoryAdapter(source.groupStore()),
            PlatformDownloadGroupMedia(
                StringKeyFetcher(source.context),
                PlatformContext(source.context),
                FileDeleteAction(),
                BitmapSaver(source.context)
            ),
            DefaultHolder(),
            LeaveGroupUseCase(source.groupRepository())
        )
    }
}
