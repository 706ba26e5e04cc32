package unnamed

import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.model.GBArray
import com.sdk.growthbook.model.GBBoolean
import com.sdk.growthbook.model.GBFeatureSource
import com.sdk.growthbook.model.GBJson
import com.sdk.growthbook.model.GBNull
import com.sdk.growthbook.model.GBNumber
import com.sdk.growthbook.model.GBString
import com.sdk.growthbook.model.GBValue
import com.sdk.growthbook.network.GBNetworkDispatcherKtor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

class GrowthBookFeatureSource(
    val context: TokenRepository,
    appScope: AppScope
) : CacheBackend {
    var sdk: GrowthBookSDK? = null
    var refreshCallback: VariantCallback? = null
    val scope: CoroutineScope = CoroutineScope(AppDispatchers.instance.background)
    val mutex: Mutex = Mutex()

    /**
     * Features are refreshed whenever the stored session changes. distinctUntilChanged skips
     * repeated states.
     */
    init {
        val authChanges = context.tokenFlow.distinctUntilChanged()
        val transformedFlow = TransformedFlow(authChanges, FeatureRefreshAction(this, null), 2)
        scope.launchCollect(transformedFlow)
    }

    /**
     * Gives null for unknown features, for null, array or unknown values, and for any thrown
     * error. A string comes back as its value, while booleans, JSON and numbers come back as their
     * string form inside ParamValue.
     */
    override suspend fun getFeatureValue(key: String): Any? {
        val outcome: Outcome = try {
            val feature = initSdk().feature(key)
            if (feature.source == GBFeatureSource.unknownFeature) {
                return null
            }
            val value = when (val gbValue = feature.gbValue) {
                null -> null
                is GBString -> gbValue.value
                is GBBoolean -> gbValue.value.toString()
                is GBJson -> gbValue.toString()
                is GBNumber -> gbValue.toString()
                is GBNull -> null
                is GBValue.Unknown -> null
                is GBArray -> null
            }
            // A null value ends as Success(null), so the caller gets null.
            if (value == null) {
                Success(null)
            } else {
                return ParamValue(1, value)
            }
        } catch (e: Throwable) {
            Failure(e)
        }
        return when (outcome) {
            is Success -> outcome.value
            is Failure -> null
        }
    }

    override fun attachCallback(callback: VariantCallback?) {
        refreshCallback = callback
    }

    override suspend fun setDefaults(attributes: Any?, key: String) {
    }

    /**
     * Always returns true when no exception is thrown. Both initSdk calls return the same instance
     * once it is built.
     */
    override suspend fun refreshFeatures(): Boolean {
        initSdk().refreshCache()
        // guess: the feature awaited is the first flag the app reads (FeatureFlagsProvider.loadState).
        initSdk().suspendFeature(AppCheckEnabled.key.label())
        return true
    }

    /**
     * Matches by substring, so "a" finds every key containing "a".
     */
    override suspend fun findFeatureKeys(key: String): Set<String> {
        val sdkInstance = initSdk()
        return sdkInstance.getFeatures().keys.filter { it.contains(key) }.toSet()
    }

    /**
     * The mutex makes sure only one SDK is built when calls overlap, and later calls return the
     * cached instance. User attributes are read while the lock is held, so every caller waits for
     * the auth state.
     */
    suspend fun initSdk(): GrowthBookSDK {
        mutex.lock()
        try {
            sdk?.let { return it }
            val buildUserAttributesResult = buildUserAttributes()
            val networkDispatcher = GBNetworkDispatcherKtor()
            val builder = GBSDKBuilder(
                "sdk-YOUR_CLIENT_KEY",
                System.getProperty("flags.example", "https://flags.example"),
                null,
                networkDispatcher,
                buildUserAttributesResult,
                null,
                // guess: no file holds the experiment tracking callback's body.
                { _, _ -> }
            )
            // The served SDK (GrowthBook-android 6.1.1) has no cache age to set. A refresh tells the
            // flags that the values may have changed.
            val sdkInstance = builder.setRefreshHandler { _, _ -> refreshCallback?.onVariantsChanged() }
                .initialize()
            sdk = sdkInstance
            return sdkInstance
        } finally {
            // Unlocking in finally means a failed build leaves sdk null, and the next call tries
            // again.
            mutex.unlock(null)
        }
    }

    suspend fun buildUserAttributes(): Map<String, GBValue> {
        val authAwaitResult = context.tokenFlow.first()
        // The user_id attribute is sent only for a signed-in session (its id is the account's).
        // Otherwise the attribute map is empty.
        val userId = (authAwaitResult as? AuthResult)?.sessionId
        return buildMap {
            if (userId != null) {
                put("user_id", GBString(userId))
            }
        }
    }
}

/**
 * The collector of GrowthBookFeatureSource's session changes: a new session gets the SDK's user
 * attributes again and its features fetched, and the flags are told.
 */
class FeatureRefreshAction(
    private val source: GrowthBookFeatureSource,
    completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? {
        val sdk = source.sdk ?: return Unit
        sdk.setAttributes(source.buildUserAttributes())
        sdk.refreshCache()
        source.refreshCallback?.onVariantsChanged()
        return Unit
    }
}
