package unnamed

/**
 * The deep-link interactor that fetches a shared group (registry key
 * app.salo.interactors.deeplink.GetSharedGroup) through the shared-content repository.
 */
class GetSharedGroup(
    @JvmField val repository: RemoteApiService,
)
