/*
 * Serves feature values from the Amplitude Experiment client found on the given Amplitude
 * instance. getFeatureValue takes a variant from variant storage or the configured fallback, then
 * re-evaluates on the device when the flag is local or no variant was found. It may record an
 * exposure, at most once per equal exposure for each user and device identity, and returns the
 * payload or value. Token changes from the TokenRepository fire the attached callback.
 * refreshFeatures blocks on a fetch, and findFeatureKeys merges keys from initial variants,
 * variant storage and locally evaluated flags. Storage and tracker reads are synchronized on those
 * objects.
 */
package unnamed

import com.amplitude.experiment.AmplitudeExperimentPlugin
import com.amplitude.unified.a
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * A backend that uses Amplitude Experiment to resolve feature variants.
 *
 * @param amplitudeInstance The Amplitude instance, used to locate the Experiment plugin.
 * @param sessionTokenProvider Provides the auth token.
 */
public class ExperimentVariantProvider(
    amplitudeInstance: a,
    sessionTokenProvider: TokenRepository
) : CacheBackend {

    /**
     * Callback to be invoked when variant values change.
     */
    @JvmField
    var callback: VariantCallback? = null

    /**
     * The experiment client instance obtained from the Amplitude plugin.
     */
    val client: ExperimentClient? = amplitudeInstance
        .p(AmplitudeExperimentPlugin::class.java)
        .firstOrNull()
        ?.client

    /**
     * The collector runs on the Default dispatcher and reads callback at each emission, so a
     * callback attached later through attachCallback is still notified. Non-AuthResult values
     * become null, and distinctUntilChanged runs before filterNotNull. So tokens A, A gives one
     * call, but A, null, A gives two.
     */
    init {
        val scope = CoroutineScope(Dispatchers.Default)
        // When the auth token changes, notify the callback.
        sessionTokenProvider.tokenFlow
            .map { (it as? AuthResult)?.tokens }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { callback?.onVariantsChanged() }
            .launchIn(scope)
    }

    /**
     * Resolves a variant key to its payload, or to its value when it has no payload.
     */
    override suspend fun getFeatureValue(key: String): Any? {
        // With no Experiment plugin installed, every key resolves to null.
        val experimentClient = client ?: return null
        val config = experimentClient.config

        var variantAndSource: VariantAndSource
        // Only source ordinals 0 and 1 are handled here, and both read variant storage in the same
        // way.
        when (config.source.ordinal) {
            0, 1 -> {
                variantAndSource = VariantAndSource()
                val stored = synchronized(experimentClient.variantStorage) {
                    experimentClient.variantStorage.getAll()[key]
                }
                // A stored variant whose metadata has "default" set to true is kept with
                // hasDefaultVariant true, but a non-empty fallbackVariant replaces it.
                val isDefault = stored?.metadata?.get("default") as? Boolean
                if (stored != null && isDefault != true) {
                    variantAndSource = VariantAndSource(stored, 1, false)
                } else {
                    if (stored != null && isDefault == true) {
                        variantAndSource = VariantAndSource(stored, 1, true)
                    }
                    val fallback = config.fallbackVariant
                    // The fallback inherits hasDefaultVariant. For example, a stored default
                    // variant plus a non-empty fallback gives source 6 with hasDefaultVariant
                    // true, and that lets the exposure below be tracked.
                    val fallbackAndSource = VariantAndSource(fallback, 6, variantAndSource.hasDefaultVariant)
                    if (!fallback.isEmpty()) {
                        variantAndSource = fallbackAndSource
                    }
                }
            }
            else -> {
                CodecUtilsHandler.throwUnsupported()
                return null
            }
        }

        // Locally evaluated flags, or flags without a stored variant, are evaluated on the device.
        val flag = synchronized(experimentClient.flagStorage) {
            experimentClient.flagStorage.get(key)
        }
        if (flag != null) {
            if (flag.metadata?.get("evaluationMode") == "local" || variantAndSource.variant.isEmpty()) {
                variantAndSource = VariantAndSource()
                // Only this flag is evaluated, and its result is looked up by the requested key.
                // The same default and fallback rules as above then apply, with source 7 instead
                // of 1.
                val localVariant = experimentClient.evaluate(setOf(flag.key))[key]
                val isDefault = localVariant?.metadata?.get("default") as? Boolean
                if (localVariant != null && isDefault != true) {
                    variantAndSource = VariantAndSource(localVariant, 7, false)
                } else {
                    if (localVariant != null && isDefault == true) {
                        variantAndSource = VariantAndSource(localVariant, 7, true)
                    }
                    val hasDefault = variantAndSource.hasDefaultVariant
                    val fallback = config.fallbackVariant
                    val fallbackAndSource = VariantAndSource(fallback, 6, hasDefault)
                    if (!fallback.isEmpty()) {
                        variantAndSource = fallbackAndSource
                    }
                }
            }
        }

        if (config.automaticExposureTracking) {
            val variantValue = variantAndSource.variant
            val variantSource = variantAndSource.source
            ExposureEvaluation(experimentClient.currentUser(), key, variantValue, variantSource)
            // Sources 0, 4, 5 and 6 are fallbacks; they are only tracked when they carry a default variant.
            val isFallback = variantAndSource.source.let { it == 0 || it == 5 || it == 6 || it == 4 }
            // Example: source 6 with hasDefaultVariant false records nothing. Source 6 with
            // hasDefaultVariant true records an exposure whose variant is null.
            if (!isFallback || variantAndSource.hasDefaultVariant) {
                val experimentKey = variantAndSource.variant.expKey
                val metadata = variantAndSource.variant.metadata
                // Only a non-fallback, non-default variant names a variant, using its key or, if
                // the key is absent, its value. Defaults and fallbacks are exposed with a null
                // variant.
                val exposureVariant =
                    if (!isFallback) {
                        val isDefault = metadata?.get("default") as? Boolean
                        if (isDefault != true) {
                            variantAndSource.variant.let { it.key ?: it.value }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                val exposure =
                    Exposure(
                        flagKey = key,
                        variant = exposureVariant,
                        experimentKey = experimentKey,
                        metadata = metadata as Map<String, Any>?
                    )
                val tracker = experimentClient.exposureTracker
                if (tracker != null) {
                    val user = experimentClient.currentUser()
                    // Duplicate detection relies on the tracked collection's contains, so an equal
                    // Exposure for the same identity is sent only once.
                    val alreadyTracked = synchronized(tracker.lock) {
                        val identity = UserIdentity(user.userId, user.deviceId)
                        val lastIdentity = tracker.lastIdentity
                        // A different user starts a fresh set of tracked exposures.
                        if (lastIdentity.userId != identity.userId || lastIdentity.deviceId != identity.deviceId) {
                            // Changing either userId or deviceId forgets every earlier exposure,
                            // so the same flag is reported again for the new identity.
                            tracker.tracked.clear()
                        }
                        tracker.lastIdentity = identity
                        if (tracker.tracked.contains(exposure)) {
                            true
                        } else {
                            tracker.tracked.add(exposure)
                            false
                        }
                    }
                    if (!alreadyTracked) {
                        val analytics = tracker.provider.owner.state.analytics
                        if (analytics != null) {
                            // Null entries are dropped before the map is made non-null. For
                            // example, a default variant sends no "variant" property, and a
                            // variant without an experiment key sends no "experiment_key".
                            val properties =
                                mapOf(
                                    "flag_key" to key,
                                    "variant" to exposureVariant,
                                    "experiment_key" to experimentKey,
                                    "metadata" to metadata
                                )
                                    .filterValues { it != null }
                                    .mapValues { it.value!! }
                            analytics.amplitude.track("\$exposure", properties)
                        }
                    }
                }
            }
        }

        val finalVariant = variantAndSource.variant ?: return null
        // A payload, as its string form, takes precedence over the value; a variant with neither
        // yields null.
        val value = finalVariant.payload?.toString() ?: finalVariant.value ?: return null
        return ParamValue(0, value)
    }

    /**
     * Stores the callback to be invoked when variant values change.
     */
    override fun attachCallback(callback: VariantCallback?) {
        this.callback = callback
    }

    /**
     * No-op for the experiment client.
     */
    override suspend fun setDefaults(value: Any?, key: String): Any = Unit

    /**
     * Fetches variants and waits for the fetch to complete.
     */
    override suspend fun refreshFeatures(): Boolean {
        val experimentClient = client
        if (experimentClient != null) {
            experimentClient.user = experimentClient.user
            // The caller is blocked until fetchWithBackoff finishes on the client's executor.
            // Future.get rethrows a failure as an ExecutionException. True is returned whether or
            // not a client exists.
            experimentClient.executor.submit(Callable { experimentClient.fetchWithBackoff() }).get()
        }
        return true
    }

    /**
     * Finds keys that start with [pattern].
     */
    override suspend fun findFeatureKeys(pattern: String): Set<String>? {
        val experimentClient = client
        var keys: Set<String>? = null
        if (experimentClient != null) {
            // Only entries whose stored flag is marked for local evaluation are kept from this
            // evaluation.
            val localVariants = experimentClient.evaluate(emptySet())
            val localFlags = synchronized(experimentClient.flagStorage) {
                localVariants.filterKeys { key ->
                    experimentClient.flagStorage.get(key)?.metadata?.get("evaluationMode") == "local"
                }
            }
            // Which map counts as primary or secondary depends on the source ordinal, but only
            // keys are used, so duplicate keys simply collapse.
            val primary = when (experimentClient.config.source.ordinal) {
                0 -> experimentClient.config.initialVariants
                1 -> synchronized(experimentClient.variantStorage) { experimentClient.variantStorage.getAll() }
                else -> {
                    CodecUtilsHandler.throwUnsupported()
                    return null
                }
            }
            val secondary = when (experimentClient.config.source.ordinal) {
                0 -> synchronized(experimentClient.variantStorage) { experimentClient.variantStorage.getAll() }
                1 -> experimentClient.config.initialVariants
                else -> {
                    CodecUtilsHandler.throwUnsupported()
                    return null
                }
            }
            keys = (primary + secondary + localFlags).keys
        }

        // With no client the result is empty. An empty pattern matches every collected key.
        return (keys ?: emptySet()).filter { key ->
            key.startsWith(pattern)
        }.toSet()
    }
}
