// Stands in for Amplitude's Experiment Android SDK (the experiment client and its analytics plugin
// interface, AnalyticsPlugin.java beside this file), which Maven Central doesn't serve at the
// versions tried; the app's files name its classes in package unnamed. Only the members that
// AmplitudeExperimentPlugin and ExperimentVariantProvider call. There is no experiment server here:
// a fetch finds no variants and no flags, so every key keeps its initial or fallback variant. The
// Amplitude client stand-in (com.amplitude.unified.a) holds no plugins, so nothing attaches this
// client.
package unnamed

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor

/** The analytics client a plugin is attached to: its session state. */
class PluginHost(@JvmField val sessionState: HostSession)

/** The host's session: the current session id (-1: none) and the remote identity. */
class HostSession(@JvmField val remote: HostRemote) {
    @Volatile @JvmField var currentSessionId: Long = -1L

    fun sessionId(): Long = currentSessionId
}

/** The host's identity source. */
class HostRemote {
    @Volatile @JvmField var identity: HostIdentity = HostIdentity(null, null, null)

    fun eventHub(): HostIdentity = identity
}

/** An identity as the host reports it: user id, device id and user properties. */
class HostIdentity(@JvmField val primary: Any?, @JvmField val secondary: Any?, @JvmField val tertiary: Any?)

/** The host's settings a plugin reads on attach. */
class SessionSettings(@JvmField val deviceId: String?, @JvmField val sessionMode: SessionMode)

enum class SessionMode { SHARED, EMBEDDED }

/** An outgoing analytics request, handed through plugins' transform. */
class RequestHolder

/** Settings shared by every experiment client of the process; the latest attach sets them. */
object SdkRuntime {
    @JvmField var mode: Any? = null
    @JvmField var userFactory: Any? = null
}

/** A callback of the plugin ([kind] 0: fetch delegate, 1: session config). */
class PluginCallback(@JvmField val plugin: Any, @JvmField val kind: Int)

/** Hands fetches to [callback]. */
class FetchDelegate(@JvmField val kind: Int, @JvmField val callback: PluginCallback)

/** The session the client's user carries; [cachedLogger] is the session id, null without one. */
class SessionConfig(@JvmField val context: Context, @JvmField val callback: PluginCallback) {
    @Volatile @JvmField var cachedLogger: Long? = null

    /** The base user: the session id among its properties once there is one. */
    fun buildEvent(): ExperimentUser =
        ExperimentUser(null, null, cachedLogger?.let { linkedMapOf<String, Any?>("session_id" to it) })
}

/** Where a variant came from, as the provider numbers its sources (6: the config's fallback). */
typealias VariantSource = Int

val Int.Companion.FALLBACK_CONFIG: Int get() = 6

/** Which variants a lookup reads first: the initial ones or the stored ones. */
enum class ExperimentSource { INITIAL_VARIANTS, LOCAL_STORAGE }

class ExperimentConfig(
    @JvmField val source: ExperimentSource = ExperimentSource.LOCAL_STORAGE,
    @JvmField val fallbackVariant: VariantData = VariantData(),
    @JvmField val initialVariants: Map<String, VariantData> = emptyMap(),
    @JvmField val automaticExposureTracking: Boolean = true,
    @JvmField val pollingEnabled: Boolean = false,
    @JvmField val mode: Any? = null,
    @JvmField val userFactory: Any? = null,
    @JvmField val deviceId: String? = null,
    @JvmField val logLevel: Int = 0,
    @JvmField val sessionStore: SessionConfig? = null,
    @JvmField val fetchDelegate: FetchDelegate? = null,
) {
    fun toBuilder(): Builder = Builder(this)

    class Builder(private val base: ExperimentConfig) {
        var deviceId: String? = base.deviceId
        var logLevel: Int = base.logLevel
        var sessionStore: SessionConfig? = base.sessionStore
        var fetchDelegate: FetchDelegate? = base.fetchDelegate

        fun build(): ExperimentConfig = ExperimentConfig(
            base.source, base.fallbackVariant, base.initialVariants, base.automaticExposureTracking,
            base.pollingEnabled, base.mode, base.userFactory, deviceId, logLevel, sessionStore, fetchDelegate,
        )
    }
}

data class ExperimentUser(
    @JvmField val userId: String? = null,
    @JvmField val deviceId: String? = null,
    @JvmField val userProperties: Map<String, Any?>? = null,
) {
    fun toBuilder(): Builder = Builder(userId, deviceId, userProperties?.let { LinkedHashMap(it) })

    class Builder(var userId: String?, var deviceId: String?, var userProperties: MutableMap<String, Any?>?) {
        fun build(): ExperimentUser = ExperimentUser(userId, deviceId, userProperties)
    }
}

/** The identity exposures are deduplicated under. */
data class UserIdentity(val userId: String?, val deviceId: String?)

/** One evaluation of a key for a user, as exposure tracking records it. */
data class ExposureEvaluation(val user: ExperimentUser, val key: String, val variant: VariantData, val source: Int)

/** A flag as the client stores it: its key, metadata (evaluationMode) and the variant it gives. */
class ExperimentFlag(val key: String, val metadata: Map<String, Any?>?, val variant: VariantData)

class VariantStorage {
    private val variants = LinkedHashMap<String, VariantData>()

    fun getAll(): Map<String, VariantData> = LinkedHashMap(variants)

    fun putAll(values: Map<String, VariantData>) { variants.clear(); variants.putAll(values) }
}

class FlagStorage {
    private val flags = LinkedHashMap<String, ExperimentFlag>()

    fun get(key: String): ExperimentFlag? = flags[key]

    fun getAll(): Map<String, ExperimentFlag> = LinkedHashMap(flags)

    fun putAll(values: Map<String, ExperimentFlag>) { flags.clear(); flags.putAll(values) }
}

/** Sends each new exposure to the analytics client of [provider]. */
class ExposureTracker(@JvmField val provider: Provider) {
    @JvmField val lock = Any()
    @JvmField var lastIdentity = UserIdentity(null, null)
    @JvmField val tracked = LinkedHashSet<Exposure>()

    class Provider(@JvmField val owner: Owner)
    class Owner(@JvmField val state: State)
    class State(@JvmField val analytics: Analytics?)
    class Analytics(@JvmField val amplitude: com.amplitude.unified.a)
}

/** The client's polling schedule: [target] runs every [intervalMillis] on [executor]. */
class Poller(@JvmField val executor: Any, @JvmField val target: Any, @JvmField val intervalMillis: Long) {
    @Volatile @JvmField var future: Any? = null
}

/** One poll or start-up fetch of [client]'s variants. */
class PollingTarget(@JvmField val client: ExperimentClient) : Runnable {
    override fun run() = client.fetchWithBackoff()
}

/** A fetch submitted to the client's executor ([kind] 1: the start). */
class FetchTask(@JvmField val client: ExperimentClient, @JvmField val kind: Int) : Runnable {
    override fun run() = client.fetchWithBackoff()
}

class ExperimentClient(
    @JvmField val apiKey: String,
    @JvmField val config: ExperimentConfig,
    @JvmField val dispatcher: Any?,
    @JvmField val storage: StorageContext,
    scheduler: ScheduledThreadPoolExecutor,
) {
    @JvmField val lock = Any()
    @JvmField var isRunning = false
    @Volatile @JvmField var user: ExperimentUser? = null
    @JvmField val executor: ExecutorService = scheduler
    @JvmField val poller = Poller(scheduler, PollingTarget(this), 60_000L)
    @JvmField val variantStorage = VariantStorage()
    @JvmField val flagStorage = FlagStorage()
    /** No analytics client is connected to the stand-in, so no exposure is sent. */
    @JvmField val exposureTracker: ExposureTracker? = null

    fun currentUser(): ExperimentUser = user ?: ExperimentUser()

    /** The variants of the stored flags among [keys] (all flags when empty). */
    fun evaluate(keys: Set<String>): Map<String, VariantData> = synchronized(flagStorage) {
        flagStorage.getAll().filterKeys { keys.isEmpty() || it in keys }.mapValues { it.value.variant }
    }

    /** There is no experiment server to ask: the fetch finds nothing and the stores keep what they hold. */
    fun fetchWithBackoff() {}
}
