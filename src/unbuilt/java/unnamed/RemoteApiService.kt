package unnamed

/**
 * The shared-content repository: the share API, with the lazily built user source behind [lazySource],
 * working in the app scope (GetSharedGroup and GetSharedUser read through it).
 */
class RemoteApiService(
    @JvmField val scope: AppScope,
    @JvmField val shareApi: ApiClient4,
    @JvmField val lazySource: RemoteSink,
)
