/*
 * Builds a GroupMediaRepositoryImpl for the given scope holder. The IO dispatcher, account and
 * group stores, and group repository come from the app component, while the media downloader is
 * wired from new helpers built on the application, so each call gets fresh adapter and helper
 * instances.
 */
package unnamed

class ComponentFactory2(private val source: AppComponent):
    (CoroutineScopeHolder) -> GroupMediaRepositoryImpl {
    override fun invoke(p1: CoroutineScopeHolder): GroupMediaRepositoryImpl {
        return GroupMediaRepositoryImpl(
            p1,
            source.ioDispatcher(),
            GroupMediaRepositoryAdapter(source.accountStore()),
            GroupRepositoryAdapter(source.groupStore()),
            PlatformDownloadGroupMedia(
                StringKeyFetcher(source.application),
                PlatformContext(source.application),
                FileDeleteAction(),
                BitmapSaver(source.application)
            ),
            DefaultHolder(),
            LeaveGroupUseCase(source.groupRepository())
        )
    }
}
