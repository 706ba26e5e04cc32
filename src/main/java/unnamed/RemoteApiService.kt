package unnamed

/**
 * The shared-content repository: the share API, with the lazily built user source behind [lazySource],
 * working in the app scope (GetSharedGroup and GetSharedUser read through it).
 */
class RemoteApiService(
    @JvmField val scope: AppScope,
    @JvmField val shareApi: ApiClient4,
    @JvmField val lazySource: LiveItemStateFlow,
) {
    /**
     * The share link for an album or a profile: the target is POSTed to v1/share, and the answer
     * holds the link (RemoteSink's kind 9 reads it).
     */
    suspend fun createLink(target: ShareTarget2): ShareLinkResponse = shareApi.requestLatestConfig(target)

    /**
     * The user behind a shared code (GetSharedUser, the deep link's user lookup), from the share API.
     * guess: the deep link gives one code, sent as both the shared user's hash and its key.
     */
    suspend fun fetchAccount(key: String): UserInfo = shareApi.requestTrack(key, key)
}
