package unnamed

/**
 * The deep-link interactor that fetches a shared group (registry key
 * app.salo.interactors.deeplink.GetSharedGroup) through the shared-content repository.
 */
class GetSharedGroup(
    @JvmField val repository: RemoteApiService,
) : UseCase<UserId, GroupDto>() {
    /** guess: the deep link's one id is sent as the group hash and as the share key; no media. */
    override suspend fun doWork(params: UserId): GroupDto =
        repository.shareApi.requestItems(params.value, GroupId.parse(params.value), 0)
}
