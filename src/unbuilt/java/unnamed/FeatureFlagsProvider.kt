/*
 * Feature flag values come from a local override store first and from Firebase Remote Config
 * otherwise, and are published as one ChatSettingsState snapshot wrapped in a SyncState.
 * Construction blocks to read an initial snapshot in the loading state. initialize() applies fetch
 * settings, syncs the local store, retries fetch-and-activate and publishes a synced or error
 * state, then tracks experiment values on each account change. setFlag writes an override and
 * republishes the snapshot as synced. getInitializedFlags waits a bounded time for a synced
 * snapshot.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class FeatureFlagsProvider(
    private val remoteConfig: RemoteConfigClient,
    private val localFeatureFlagsStore: LocalFeatureFlagsStore,
    private val observeAccount: ObserveAccount,
) {

    /**
     * runBlocking holds the constructing thread until every flag has been read once, so the state
     * is never empty.
     */
    private val mutableState = MutableStateFlow<SyncState>(
        SyncState.LoadingState(
            currentState = runBlocking { retrieveFeatureFlags() }
        )
    )
    val state: StateFlow<SyncState> = mutableState.asStateFlow()

    /**
     * Makes up to five fetchAndActivate attempts and stops at the first one that doesn't throw.
     * Each failure waits one second, including the fifth, so a full failure takes about five
     * seconds. Flags are read again either way, and only the state type records whether activation
     * happened.
     */
    private suspend fun activate(): SyncState {
        var attempt = 0
        val maxAttempt = 5 // Retry 5 times
        val retryDelay = 1.seconds
        var hasActivated = false
        while (attempt < maxAttempt && hasActivated.not()) {
            runCatching { remoteConfig.fetchAndActivate() }
                .onSuccess { hasActivated = true }
                .getOrElse { delay(retryDelay) }
            attempt += 1
        }

        val currentState = retrieveFeatureFlags()

        return if (hasActivated) {
            SyncState.SyncedState(currentState)
        } else {
            SyncState.ErrorState(currentState)
        }
    }

    /**
     * A resolved value whose runtime type doesn't match its key's type throws ClassCastException
     * here.
     */
    suspend fun getAllFlags(): List<FlagValue<*>> {
        return FeatureFlag.getAll().map { flag ->
            when (val flagKey =flag.config) {
                is FlagKey.BooleanKey -> FlagValue(flagKey, getValueFor(flag) as Boolean)
                is FlagKey.LongKey -> FlagValue(flagKey, getValueFor(flag) as Long)
                is FlagKey.StringKey -> FlagValue(flagKey, getValueFor(flag) as String)
            }
        }
    }

    /**
     * state never completes, so firstOrNull gives null only when the six seconds run out. In that
     * case the current loading or error snapshot is returned.
     */
    suspend fun getInitializedFlags(): ChatSettingsState {
        return withTimeoutOrNull(6.seconds) {
            state.firstOrNull { it is SyncState.SyncedState }?.getFeatureFlags()
        } ?: state.value.getFeatureFlags()
    }

    /**
     * Returns a non-null local override if there is one. Otherwise it reads the Firebase value and
     * maps its source code. A Static source has neither a default nor a remote value, so the key's
     * own default is used. An unknown code throws IllegalStateException.
     */
    suspend fun <T : Any> getValueFor(flag: FeatureFlag<T>): T {
        val localValue = localFeatureFlagsStore.get(flag)
        return if (localValue != null) {
            return localValue
        } else {
            val ftdcValue = remoteConfig.firebaseRemoteConfig.getValue(flag.config.key())
            // Firebase value sources: 0 = static, 1 = default, 2 = remote
            val source = when (ftdcValue.source) {
                0 -> ValueSource.Static
                1 -> ValueSource.Default
                2 -> ValueSource.Remote
                else -> error("Unknown value source:" + ftdcValue.source)
            }
            // Default and remote values are converted by key type and cast to T without a check.
            return if (source != ValueSource.Static) {
                when (flag.config) {
                    is FlagKey.StringKey -> ftdcValue.asString()
                    is FlagKey.LongKey -> ftdcValue.asLong()
                    is FlagKey.BooleanKey -> ftdcValue.asBoolean()
                } as T
            } else {
                flag.config.defaultValue()
            }
        }
    }

    suspend fun initialize() {
        // Debug builds may fetch on every call, other builds at most every ten minutes, and both
        // give up after one minute.
        val settings = RemoteConfigSettingsScope().apply {
            if (BuildConfig.DEBUG) {
                minimumFetchInterval = 0.minutes
                fetchTimeout = 1.minutes
            } else {
                minimumFetchInterval = 10.minutes
                fetchTimeout = 1.minutes
            }
        }
        val firebaseSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(settings.minimumFetchInterval.inWholeSeconds)
            .setFetchTimeoutInSeconds(settings.fetchTimeout.inWholeSeconds)
            .build()
        // Awaited so that the settings apply before the first fetch in activate.
        remoteConfig.firebaseRemoteConfig.setConfigSettingsAsync(firebaseSettings).await()

        localFeatureFlagsStore.sync()

        val state = activate()
        // After the state is published, each new non-null account id triggers a full read of
        // experiment values, which is sent as user properties. Null accounts are dropped.
        // initialize doesn't return while the accounts flow stays open.
        mutableState.update { state }

        // Track user property
        observeAccount.accounts
            .mapNotNull { account -> account?.id?.let { id -> AccountKey(id) } }
            .distinctUntilChanged()
            .map { collectExperimentValues(this@FeatureFlagsProvider) }
            .collect { properties ->
                Analytics.track(AnalyticsEvent.UserProperties(properties))
            }
    }

    /**
     * Reads each flag in turn, so every field follows the same local-then-remote rule.
     */
    suspend fun retrieveFeatureFlags(): ChatSettingsState {
        return ChatSettingsState(
            isNewVersionReviewEnabled = getValueFor(FeatureFlag.NewVersionReview),
            isForceUpdateEnabled = getValueFor(FeatureFlag.ForceUpdate),
            showReviewPopups = getValueFor(FeatureFlag.EnableReviews),
            embeddedFacebookAuthProviderEnabled = getValueFor(FeatureFlag.FacebookAuth),
            embeddedPhoneAuthProviderEnabled = getValueFor(FeatureFlag.SmsAuth),
            embeddedGoogleAuthProviderEnabled = getValueFor(FeatureFlag.GoogleAuth),
            embeddedSnapchatAuthProviderEnabled = getValueFor(FeatureFlag.SnapchatAuth),
            groupShareLinkVariant = getValueFor(FeatureFlag.GroupShareLinkVariant),
            groupQuizVariant = getValueFor(FeatureFlag.GroupQuizVariant),
            groupLockEnabled = getValueFor(FeatureFlag.GroupLockEnabled),
            groupInviteCounts = run {
                val requiredInvitesCount = getValueFor(FeatureFlag.GroupRequiredInvitesCount)
                    .toInt()
                val desiredInvitesCount = getValueFor(FeatureFlag.GroupDesiredInvitesCount)
                    .toInt()
                // If required is 1 and desired is 0, this gives (1, 2, 1). If required is 3 and
                // desired is 5, it gives (5, 3, 3). Desired never falls below required, and the
                // middle value is at least 2.
                GroupInviteCounts(
                    desiredInvitesCount.coerceAtLeast(requiredInvitesCount),
                    requiredInvitesCount.coerceAtLeast(2),
                    requiredInvitesCount,
                )
            },
        )
    }

    /**
     * Publishes a SyncedState even when remote activation failed, which also releases callers
     * waiting in getInitializedFlags.
     */
    suspend fun <T> setFlag(flag: FlagKey<T>, value: T) {
        localFeatureFlagsStore.put(flag, value)

        val currentState = retrieveFeatureFlags()
        mutableState.update { SyncState.SyncedState(currentState) }
    }

    companion object {

        /**
         * Keys are prefixed with "client_experiments.", and if two flags share a key the later one
         * wins.
         */
        suspend fun collectExperimentValues(on: FeatureFlagsProvider): Map<String, Any?> {
            return FeatureFlag.getAll().associate { flag ->
                "client_experiments.${flag.config.key()}" to on.getValueFor(flag)
            }
        }
    }
}
