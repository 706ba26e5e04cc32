/*
 * Adapts Firebase Remote Config to CacheBackend: lookups return a value only when its source is 2,
 * and a refresh applies settings, fetches and then activates. Update listeners are attached on
 * request, while defaults are ignored.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.tasks.await
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

class RemoteConfigFetcher : CacheBackend {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    override suspend fun getFeatureValue(key: String): ParamValue? {
        return runCatching {
            val value = remoteConfig.getValue(key)
            // Any other source, or an exception from the lookup, gives null.
            if (value.source == 2) ParamValue(2, value) else null
        }.getOrNull()
    }

    override fun attachCallback(callback: VariantCallback?) {
        val listener = RemoteConfigUpdateListener(this, callback)
        remoteConfig.addOnConfigUpdateListener(listener)
    }

    override suspend fun setDefaults(value: Any?, key: String) {
        return
    }

    override suspend fun refreshFeatures(): Boolean {
        // One minute converts to 60 seconds, so the builder's non-negative check always passes.
        val timeout = 1.minutes.toLong(DurationUnit.SECONDS)
        val interval = CacheBackend.minimumFetchInterval.toLong(DurationUnit.SECONDS)
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(timeout)
            .setMinimumFetchIntervalInSeconds(interval)
            .build()

        // A failed settings update does not stop the activation below.
        runCatching {
            remoteConfig.setConfigSettingsAsync(settings).await()
        }

        // A failed fetch is swallowed, so activation still runs on whatever was fetched before.
        runCatching {
            remoteConfig.fetch().await()
        }

        // Unlike the two steps above, a failed activation throws to the caller.
        val task = remoteConfig.activate()
        task.await()

        // True is returned whenever activation completes, even if the settings update or the fetch
        // failed.
        return true
    }

    override suspend fun findFeatureKeys(prefix: String): Set<String> {
        return remoteConfig.getKeysByPrefix(prefix)
    }
}
