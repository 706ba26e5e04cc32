package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Keeps the latest [SessionConfigs] in memory, tells whether they are stale according to the
 * [TimestampProvider] and writes new values to the store.
 */
class ConfigUpdater(
  private val coroutineContext: CoroutineContext,
  private val clock: TimestampProvider,
  private val configFetcher: ConfigDataStore,
) {
  private val cachedSettings = AtomicReference<SessionConfigs?>(null)

  /**
   * Keeps the cache in step with every value the store emits, for as long as this scope lives.
   */
  init {
    CoroutineScope(coroutineContext).launch {
      configFetcher.data.collect { cachedSettings.set(it) }
    }
  }

  fun getSettings(): SessionConfigs {
    if (cachedSettings.get() == null) {
      // Blocks the caller until the store yields its first value. This happens only while the
      // collector has not filled the cache.
      val settings = runBlocking(EmptyCoroutineContext) { configFetcher.data.first() }
      // Only the first stored value wins; a value set meanwhile is kept.
      while (!cachedSettings.compareAndSet(null, settings) && cachedSettings.get() == null) {
      }
    }
    // Non-null here, because the loop above exits only once the reference is set.
    return cachedSettings.get()!!
  }

  fun isCacheExpired(): Boolean {
    val lastFetchTime = getSettings().cacheUpdateTime
    val cacheTimeSeconds = getSettings().cacheDuration
    // A missing time or duration counts as expired.
    return if (lastFetchTime == null || cacheTimeSeconds == null) {
      true
    } else {
      // For example, an update at 1000 s with a duration of 3600 s is expired from 4600 s on.
      clock.createTimestamp().seconds - lastFetchTime >= cacheTimeSeconds
    }
  }

  suspend fun updateConfigValues(configs: SessionConfigs) {
    try {
      configFetcher.updateData { configs }
    } catch (e: IOException) {
      // A failed write is only logged, and the cache keeps its previous value.
      Log.w("FirebaseSessions", "Failed to update config values: $e")
    }
  }
}
