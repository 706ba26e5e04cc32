/*
 * Builds one media cache, a download manager writing into it and a data source factory, and shares
 * a single instance for the whole process. The constructor chains an HTTP factory into the data
 * source factory, backs a size-capped cache folder with a database, and hands both to the download
 * manager.
 */
package app.salo.media.player.jacklin

import android.content.Context
import androidx.media3.exoplayer.offline.DownloadManager
import java.io.File
import java.util.concurrent.Executors
import androidx.media3.database.StandaloneDatabaseProvider as CacheDatabaseProvider
import androidx.media3.datasource.DefaultDataSource as VideoDataSource
import androidx.media3.datasource.DefaultHttpDataSource as NetworkDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor as LruCacheEvictor
import androidx.media3.datasource.cache.SimpleCache as MediaCache

class VideoCacheManager private constructor(context: Context) {
    val cache: MediaCache
    val downloadManager: DownloadManager
    val dataSourceFactory: VideoDataSource.Factory

    init {
        val cacheFolder = File(context.getCacheDir(), "video_cache")
        cacheFolder.mkdirs()

        // One database provider holds both the cache index and the download manager's download
        // records.
        val databaseProvider = CacheDatabaseProvider(context)
        val httpFactory = NetworkDataSource.Factory()
        httpFactory.setAllowCrossProtocolRedirects(true)
        
        dataSourceFactory = VideoDataSource.Factory(context, httpFactory)
        // The evictor drops least recently used content once the cache passes 200 * 1024 * 1024 =
        // 209,715,200 bytes.
        cache = MediaCache(cacheFolder, LruCacheEvictor(200L * 1024 * 1024), databaseProvider)

        val manager = DownloadManager(context, databaseProvider, cache, dataSourceFactory, Executors.newFixedThreadPool(2))
        // Limit parallel downloads to 2; the manager passes the change on to its handler.
        manager.setMaxParallelDownloads(2)
        downloadManager = manager
    }

    companion object InstanceProvider {
        @Volatile private var instance: VideoCacheManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the second
         * check stops two threads from opening two caches on one folder; only the first call's
         * context is used.
         */
        fun getInstance(context: Context): VideoCacheManager = instance ?: synchronized(this) {
            instance ?: VideoCacheManager(context).also { instance = it }
        }
    }
}
