package unnamed

/**
 * Makes the shared-group interactor that SharedGroupDeepLinkHandler keeps in the object graph's
 * registry under app.salo.interactors.deeplink.GetSharedGroup, built as provideDeeplinkHandler
 * builds it (on a new remote repository).
 */
class GetSharedGroupFactory(@JvmField val host: AppComponent) : () -> GetSharedGroup {
    override fun invoke(): GetSharedGroup = GetSharedGroup(host.provideRemoteRepository())
}
