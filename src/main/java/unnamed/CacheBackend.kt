package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * One remote source of feature flags: GrowthBook (GrowthBookFeatureSource), Amplitude Experiment
 * (ExperimentVariantProvider) and Firebase Remote Config (RemoteConfigFetcher). The object graph
 * combines the three (AppComponent.combineThreeSources) into the app's feature flags, which sync
 * each source and read a flag from the sources in turn.
 */
interface CacheBackend {
    /** The flag's value under [key], or null when this source has none for it. */
    suspend fun getFeatureValue(key: String): Any?

    /** Sets the callback this source calls when its values may have changed. */
    fun attachCallback(callback: VariantCallback?)

    /** Hands the source a default or attribute [value] under [key]; a source may ignore it. */
    suspend fun setDefaults(value: Any?, key: String): Any?

    /** Fetches the source's values again; true once they are in place. */
    suspend fun refreshFeatures(): Boolean

    /** The keys this source knows that match [prefix], or null when it can't tell. */
    suspend fun findFeatureKeys(prefix: String): Set<String>?

    companion object {
        /**
         * The least time between two Remote Config fetches outside debug builds, as the app's
         * Remote Config settings give it (FeatureFlagsProvider.initialize).
         */
        @JvmField
        val minimumFetchInterval: Duration = 10.minutes
    }
}
