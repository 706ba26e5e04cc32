package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The interest catalogue InterestCatalogLoader (RemoteSink kind 7) builds once per process: the trending entry with the
 * featured interests, then each top-level interest with the nested ones under it. [mutex] lets one
 * load run at a time; a later call reads [interests].
 */
object TrendingCache {
    @JvmField
    val mutex = Mutex()

    @JvmField
    var interests: Map<GeneralInterest, List<GeneralInterest>>? = null
}
