package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** This device's overrides of flags (DebugFeatureFlagsStore): a flag's stored value, or null for none. */
interface LocalFeatureFlagsStore {
    suspend fun <T> getValue(featureFlag: FlagKey): T?

    /** Stores [value] for [flag]; null drops its override. */
    suspend fun <T> setValue(flag: ActionSpec, value: T)

    suspend fun clear()
}

/**
 * The app's feature flags (app.salo.interactors.feature_flags.FeatureFlagsProvider), built once by
 * the object graph (DependencyFactory case 0) over the flag sources that
 * AppComponent.combineThreeSources gives, in order: GrowthBook, Amplitude Experiment, Firebase
 * Remote Config. A flag's value is the first value a source has under the flag's name, read as the
 * flag's type, else the flag's default.
 *
 * [load] syncs the sources, at most once per [CacheBackendDefaults.refreshInterval] (the time of
 * the last sync is kept in [logger] under [fetchTimestampKey]), and reads the flags again; [state]
 * and [snapshot] give them as last read. A source that reports new values (VariantCallback) has
 * the flags read again, and a new signed-in session syncs the sources again at once, since they
 * answer per user.
 */
class FeatureFlagsProvider(
    @JvmField val backends: Set<CacheBackend>,
    private val tokenRepository: TokenRepository,
) {
    /** Holds the time of the last sync of every source, under [fetchTimestampKey]. */
    @JvmField
    val logger: DataStore<Preferences> = PreferenceStore("feature_flags").dataStore

    /** This device's overrides of flags (the debug page sets them); they win over every source. */
    private val overrides: LocalFeatureFlagsStore = DebugFeatureFlagsStore()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val mutableState =
        MutableStateFlow<FeatureFlagsState>(FeatureFlagsState.Loading(FeatureFlagsSnapshot.DEFAULT))
    val state: StateFlow<FeatureFlagsState> = mutableState.asStateFlow()

    init {
        val callback = VariantCallback { scope.launch { reload() } }
        backends.forEach { it.attachCallback(callback) }
        // The first value is the session at start, which load() covers; only later changes count.
        tokenRepository.tokenFlow
            .map { (it as? AuthResult)?.sessionId }
            .distinctUntilChanged()
            .drop(1)
            .onEach { load(force = true) }
            .launchIn(scope)
    }

    /** The flags as last read. */
    fun snapshot(): FeatureFlagsSnapshot = state.value.featureFlags

    /**
     * Syncs every source unless the last sync is more recent than the refresh interval (or
     * [force]), reads the flags again and publishes the result: Synced, or Error once 5 rounds of
     * syncing have failed (the flags are read all the same).
     */
    suspend fun load(force: Boolean = false): FeatureFlagsSnapshot {
        val syncedAt = logger.data.map { it[fetchTimestampKey] }.first() ?: 0L
        val now = System.currentTimeMillis()
        val synced = if (!force && now - syncedAt < CacheBackendDefaults.refreshInterval.inWholeMilliseconds) {
            true
        } else {
            syncBackends(now)
        }
        val flags = loadState()
        mutableState.value = if (synced) FeatureFlagsState.Synced(flags) else FeatureFlagsState.Error(flags)
        return flags
    }

    /**
     * Refreshes all sources at once, in up to 5 rounds: a round in which any source fails or
     * answers false is followed by a pause of 50 ms times the round's number (50, 100 ... 250 ms)
     * and another round of all sources. A round in which all succeed records [now] as the sync
     * time.
     */
    private suspend fun syncBackends(now: Long): Boolean {
        repeat(5) { round ->
            val outcomes = coroutineScope {
                backends.map { backend -> async { runCatching { backend.refreshFeatures() }.getOrDefault(false) } }
                    .awaitAll()
            }
            if (outcomes.all { it }) {
                logger.edit { it[fetchTimestampKey] = now }
                return true
            }
            delay(50.milliseconds * (round + 1))
        }
        return false
    }

    /** Reads the flags again without syncing, keeping the state's kind. */
    private suspend fun reload() {
        val flags = loadState()
        mutableState.value = when (state.value) {
            is FeatureFlagsState.Loading -> FeatureFlagsState.Loading(flags)
            is FeatureFlagsState.Synced -> FeatureFlagsState.Synced(flags)
            is FeatureFlagsState.Error -> FeatureFlagsState.Error(flags)
        }
    }

    /** Every flag's value as the sources give it now. */
    suspend fun loadState(): FeatureFlagsSnapshot = FeatureFlagsSnapshot(
        appCheckEnabled = valueOf(AppCheckEnabled) as Boolean,
        isSnapchatAuthEnabled = valueOf(SnapchatAuth) as Boolean,
        isGoogleAuthEnabled = valueOf(GoogleAuth) as Boolean,
        isFacebookAuthEnabled = valueOf(FacebookAuth) as Boolean,
        isSmsAuthEnabled = valueOf(SmsAuth.instance) as Boolean,
        roomUpdatesEnabled = valueOf(RoomUpdatesEnabled) as Boolean,
        customizedWidgetEnabled = valueOf(CustomizedWidgetEnabled) as Boolean,
        decorateTreeEnabled = valueOf(DecorateTreeEnabled.INSTANCE) as Boolean,
        isFriendLocked = valueOf(EnableFriendLock.INSTANCE) as Boolean,
    )

    /**
     * [flag]'s value from the first source that has one under its name (a source that fails to
     * answer counts as having none), read as the flag's type; else its default.
     */
    suspend fun valueOf(flag: FlagKey): Any? {
        val spec = flag.key
        overrides.getValue<Any>(flag)?.let { return it }
        for (backend in backends) {
            val value = runCatching { backend.getFeatureValue(spec.label()) }.getOrNull() ?: continue
            val param = value as? ParamValue ?: ParamValue(0, value.toString())
            return when (spec) {
                is BooleanFlagType -> param.asBoolean()
                is LongFlagType -> param.asLong()
                else -> param.asString()
            }
        }
        return spec.action().invoke()
    }


    /** Overrides [spec] on this device with [value] (null drops the override) and reads the flags again. */
    suspend fun setOverride(spec: ActionSpec, value: Any?) {
        overrides.setValue(spec, value)
        reload()
    }

    /** Drops the override of every flag the app reads ([FeatureFlagCatalog]). */
    suspend fun clearOverrides() {
        FeatureFlagCatalog.all.forEach { (flag) -> overrides.setValue(flag.key, null) }
        reload()
    }

    /** Every flag the app reads ([FeatureFlagCatalog]) with its value and whether this device overrides it. */
    suspend fun loadBackends(): List<FeatureFlagData> = FeatureFlagCatalog.all.map { (flag, info) ->
        FeatureFlagData(flag.key, valueOf(flag), info, overrides.getValue<Any>(flag) != null)
    }

    companion object {
        /** The time of the last sync of every source, in epoch milliseconds ([logger]). */
        @JvmField
        val fetchTimestampKey: Preferences.Key<Long> = longPreferencesKey("fetch_timestamp")
    }
}

/** How often the flag provider syncs its sources. */
object CacheBackendDefaults {
    /**
     * The least time between two syncs: Remote Config's own least time between fetches
     * (CacheBackend.minimumFetchInterval), as a sync fetches from it.
     */
    val refreshInterval: Duration = CacheBackend.minimumFetchInterval
}
