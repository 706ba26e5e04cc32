package app.salo.media.player.jacklin

import android.content.Context
import com.google.android.exoplayer2.offline.DownloadManager
import java.io.File
import java.util.concurrent.Executors
import unnamed.CacheDatabaseProvider
import unnamed.LruCacheEvictor
import unnamed.MediaCache
import unnamed.NetworkDataSource
import unnamed.VideoDataSource

/**
 * Only the first caller's context builds the instance; later calls return it unchanged.
 */
class VideoCacheManager private constructor(context: Context) {
    val cache: MediaCache
    val downloadManager: DownloadManager
    val dataSourceFactory: VideoDataSource.Factory

    init {
        val cacheFolder = File(context.getCacheDir(), "video_cache")
        cacheFolder.mkdirs()

        val databaseProvider = CacheDatabaseProvider(context)
        val httpFactory = NetworkDataSource.Factory()
        // Allows redirects that switch between http and https.
        httpFactory.allowCrossProtocolRedirects = true
        
        dataSourceFactory = VideoDataSource.Factory(context, httpFactory)
        // LRU eviction caps the cache at 200 MiB: 200 × 1024 × 1024 = 209,715,200 bytes.
        cache = MediaCache(cacheFolder, LruCacheEvictor(200L * 1024 * 1024), databaseProvider)

        val manager = DownloadManager(context, databaseProvider, cache, dataSourceFactory, Executors.newFixedThreadPool(2))
        // Limit parallel downloads to 2 and notify the manager's handler of the change
        if (manager.j != 2) {
            manager.j = 2
            manager.f++
            manager.c_3.obtainMessage(4, 2, 0).sendToTarget()
        }
        downloadManager = manager
    }

    companion object InstanceProvider {
        @Volatile private var instance: VideoCacheManager? = null

        /**
         * The volatile read skips the lock once an instance exists; the second check inside the
         * lock stops two threads from each building one.
         */
        fun getInstance(context: Context): VideoCacheManager = instance ?: synchronized(this) {
            instance ?: VideoCacheManager(context).also { instance = it }
        }
    }
}
