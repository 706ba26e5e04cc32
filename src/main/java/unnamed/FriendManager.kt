/*
 * Keeps the signed-in user's profile and friend relationships in step between local stores and a
 * remote API. profileFlow follows the auth token to the stored user record, and friendsFlow
 * follows profileFlow to the friend-state table; both are held as eagerly shared state. Friend
 * mutations write the local table first, then call the API, and on failure restore the earlier
 * rows and rethrow. Profile edits go through applyChange, which sends a session built from the
 * current id and stores the server's reply. Collectors started in init push device tokens whenever
 * userProfile.updates emits and whenever a new push token appears while authenticated.
 */
package unnamed

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

@OptIn(ExperimentalCoroutinesApi::class)
class FriendManager(
    private val api: HttpRequestTarget,
    private val localStore: DatabaseTree,
    private val database: FriendDao,
    private val sessionState: TokenRepository,
    private val userProfile: PollingController,
    private val notifier: AccountStore,
    private val tokenProvider: PushTokenManager,
    private val eventSink: UseCase<Any?, Any?>
) {

    /**
     * The eager flows and the init collectors all run on this scope, so they start as soon as the
     * object is constructed.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Serializes the read-merge-write in updateFriendList, so two merges cannot both read the same
     * old interests.
     */
    private val writeLock = Mutex()
    /**
     * Serializes the send-and-store step in applyChange, so replies are saved to localStore in the
     * order they were sent.
     */
    private val refreshLock = Mutex()

    /**
     * Emits null whenever the token state is not an AuthResult. flatMapLatest stops observing the
     * previous user when the session id changes.
     */
    val profileFlow: StateFlow<EventSession?> = sessionState.tokenFlow
        .distinctUntilChanged()
        .flatMapLatest { state ->
            if (state is AuthResult) localStore.observeUser(state.sessionId).map { it?.let(AccountMapper::toSession) } else flowOf(null)
        }
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * A null value means there is no profile. An empty map means there is a profile but no friend
     * rows. Any change to the profile restarts the observeStates subscription.
     */
    val friendsFlow: StateFlow<Map<UserId, LocalAccountFriend>?> = profileFlow
        .flatMapLatest { profile ->
            if (profile != null) database.observeStates() else flowOf(null)
        }
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.Eagerly, null)

    init {
        // runCatching keeps one failed upload from ending the collector.
        userProfile.updates
            .onEach { runCatching { uploadDeviceToken() } }
            .launchIn(scope)
        // Each new session switches to that session's token stream. Nulls and repeats are dropped,
        // so handleRemoteUpdate runs once per distinct token.
        sessionState.tokenFlow
            .filterIsInstance<AuthResult>()
            .distinctUntilChanged()
            .flatMapLatest { tokenProvider.tokens() }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { token -> runCatching { handleRemoteUpdate(token) } }
            .launchIn(scope)
    }

    /**
     * The merge result is appended to the current interests, not used in place of them. For
     * example, with stored interests [a, b] and a merge result of [c], the server receives [a, b,
     * c] and the method returns [c]. An empty result skips the network call.
     */
    suspend fun updateFriendList(merge: (List<InterestSource>) -> List<InterestSource>): List<InterestSource> =
        writeLock.withLock {
            val profile = profileFlow.first()?.interests ?: emptyList()
            val merged = merge(profile)
            if (merged.isEmpty()) return@withLock merged

            val updatedProfile = profile + merged

            applyChange(null) { it.copy(interests = updatedProfile) }
            merged
        }

    suspend fun pushFriendUpdates(
        rawConfig: List<UserId>,
        status: String,
        extras: Map<String, String>?,
        friendData: Map<String, Any>
    ) {
        // This snapshot is taken before the optimistic write and is used for rollback.
        val states = friendsFlow.first()
        // Optimistic local update before the request is sent
        val pending = rawConfig.map { user ->
            val relationship = when (states?.get(user)?.relationship) {
                // Users with no row, IDLE or REQUEST_SENT become REQUEST_SENT. FRIEND and NONE
                // keep their state, and any other state becomes FRIEND. Position and details are
                // cleared.
                null, FriendState.IDLE, FriendState.REQUEST_SENT -> FriendState.REQUEST_SENT
                FriendState.FRIEND -> FriendState.FRIEND
                FriendState.NONE -> FriendState.NONE
                else -> FriendState.FRIEND
            }
            LocalAccountFriend(user.id, relationship, null, Clock.System.now().toEpochMilliseconds(), null)
        }
        // A failed local write is ignored and the request is still sent.
        runCatching { database.insert(pending) }

        val result = runCatching {
            val payload = friendData.mapValues { it.value.toString() }
            api.update(FriendRequestBody(rawConfig.map { it.id }, status, extras ?: emptyMap(), payload))
        }
        // On failure, a user who had a row gets it back unchanged. A user who had no row is left
        // with an IDLE row stamped with the current time, not deleted.
        if (result.isFailure) {
            // Restore the previous local state
            val restored = rawConfig.map { user ->
                val previous = states?.get(user)
                val relationship = previous?.relationship ?: FriendState.IDLE
                if (previous != null) {
                    LocalAccountFriend(user.id, relationship, previous.position, previous.updatedAt, previous.details)
                } else {
                    LocalAccountFriend(user.id, relationship, null, Clock.System.now().toEpochMilliseconds(), null)
                }
            }
            runCatching { database.insert(restored) }
        }
        // Rethrows the API error after the rollback.
        result.getOrThrow()
    }

    suspend fun syncFriends(userId: String, config: Long) {
        // retryWithBackoff returns null only after the session ends, and in that case nothing is
        // stored.
        val incoming = retryWithBackoff(api::getFriends) ?: return
        // Each position is the friend's index in the server's order.
        val entries = incoming.mapIndexed { index, friend ->
            LocalAccountFriend(friend.user.id.value, friend.user.friendState, index, friend.updatedAt, friend.details)
        }
        val mapped = incoming.map { friend ->
            val user = friend.user
            UserEntity(
                user.id.value,
                user.username,
                user.phoneNumber,
                user.firstName,
                user.lastName,
                user.avatarUrl,
                user.friendState,
                user.lastActiveTimestampMs
            )
        }
        localStore.insertUsers(mapped)
        // Uses replaceAll rather than insert, so rows absent from the server list do not survive.
        database.replaceAll(entries)
        // The sync record is saved only after both local writes have completed.
        notifier.saveSync(userId, config)
    }

    suspend fun applyChange(
        friendData: UpdateOrigin?,
        transform: (EventSession) -> EventSession
    ): EventSession {
        // Suspends until an authenticated session exists.
        val currentId = sessionState.tokenFlow
            .filterIsInstance<AuthResult>()
            .map { it.sessionId }
            .first()
        // The transform receives a fresh EventSession built only from the user id, not the stored
        // profile, so any field it does not set is sent with its default value.
        val base = EventSession(UserId(currentId))
        val updated = transform(base)
        // Only the network call and the store write are under the lock; the id lookup and the
        // transform run outside it.
        return refreshLock.withLock {
            val saved = api.updateProfile(ProfileUpdateBody(updated, friendData))
            localStore.insertUser(AccountMapper.toLocalUser(saved))
            saved
        }
    }

    companion object { private const val zero = 0 }

    /**
     * Age after which fetchStatusUpdate treats a stored token record as due again.
     */
    private val maxAge = 14.days

    suspend fun handleStatusChange(
        remoteId: String,
        status: String,
        detail: String,
        raw: Long,
        mins: Map<String, Long>,
        syncId: String?
    ) {
        // A null local profile leaves changed as true, so applyChange still runs and the merger
        // receives null.
        val local = profileFlow.filterNotNull().firstOrNull()
        val update = if (syncId == null) null else fetchStatusUpdate(syncId)

        var changed = true
        // Fields are compared through their string forms. The update is skipped only when all of
        // them match, the offset and flags are equal, and no new token record is due.
        if (local != null && status.equals(local.appVersion.toString(), ignoreCase = false)
            && remoteId.equals(local.platform.toString(), ignoreCase = false)
            && detail.equals(local.locale.toString(), ignoreCase = false)
        ) {
            val savedRaw = local.utcOffsetMs
            if (savedRaw != null && raw == savedRaw && mins == local.featureFlags && update == null) {
                changed = false
            }
        }
        if (!changed) return

        applyChange(null, EventSessionMerger(status, local, remoteId, detail, raw, mins, update))
        // The record is saved only after applyChange succeeds, because an exception from
        // applyChange ends the method first.
        if (update != null) {
            notifier.saveStatus(update)
        }
    }

    suspend fun handleRemoteUpdate(status: String) {
        // Returns without doing anything when fetchStatusUpdate decides no new record is due.
        val remote = fetchStatusUpdate(status) ?: return
        applyChange(null) { it.copy(fcmToken = remote.token) }
        // Saving the record means the same token within maxAge yields null next time.
        notifier.saveStatus(remote)
    }

    /**
     * Uses the same optimistic pattern as pushFriendUpdates, but the target state is always
     * FRIEND.
     */
    suspend fun addFriend(friendId: String, mins: String) {
        val states = friendsFlow.first()
        val data = LocalAccountFriend(
            friendId,
            FriendState.FRIEND,
            null,
            Clock.System.now().toEpochMilliseconds(),
            null
        )
        runCatching { database.insert(listOf(data)) }

        val result = runCatching { api.addFriend(FriendAcceptBody(friendId, mins)) }
        if (result.isFailure) {
            val previous = states?.get(UserId(friendId))
            val relationship = previous?.relationship ?: FriendState.IDLE
            val restored = if (previous != null) {
                LocalAccountFriend(friendId, relationship, previous.position, previous.updatedAt, previous.details)
            } else {
                LocalAccountFriend(friendId, relationship, null, Clock.System.now().toEpochMilliseconds(), null)
            }
            runCatching { database.insert(listOf(restored)) }
        }
        result.getOrThrow()
    }

    suspend fun fetchStatusUpdate(userId: String): FcmTokenInfo? {
        val now = Clock.System.now().toEpochMilliseconds()
        val local = profileFlow.filterNotNull().firstOrNull() ?: return null
        val stored = notifier.observeStatus(local.id.value).firstOrNull()
        // A new status is due when none is stored, the id changed or the stored one is too old
        if (stored == null || userId != stored.token || now - stored.timestampMs > maxAge.inWholeMilliseconds) {
            return FcmTokenInfo(
                timestampMs = now,
                userId = local.id.value,
                token = userId
            )
        }
        return null
    }

    /**
     * With no states given, nothing matches and the id list is empty. Each change to the friend
     * map re-subscribes observeUsers with the new ids.
     */
    fun observeFriendsByState(vararg states: FriendState): Flow<List<LocalUser>> =
        friendsFlow.filterNotNull()
            .mapLatest { friends -> friends.filterValues { it.relationship in states }.keys.map { it.id } }
            .flatMapLatest { ids -> localStore.observeUsers(ids) }

    suspend fun removeFriends(status: String, users: List<UserId>) {
        val states = friendsFlow.first()
        // Ids are deleted in batches of 400, and each batch's failure is ignored on its own.
        users.map { it.id }.chunked(400).forEach { batch ->
            runCatching { database.deleteIds(batch) }
        }

        val result = runCatching {
            api.deleteFriends(FriendRequestBody(users.map { it.id }, status, emptyMap(), emptyMap()))
        }
        if (result.isFailure) {
            // Put back the entries that were removed locally
            val restored = users.mapNotNull { user ->
                states?.get(user)?.let {
                    LocalAccountFriend(user.id, it.relationship, it.position, it.updatedAt, it.details)
                }
            }
            runCatching { database.insert(restored) }
        }
        result.getOrThrow()
    }

    /** Tells the server that the account finished signing up (AccountRefresher). */
    suspend fun signedUp() = api.signedUp()

    suspend fun uploadDeviceToken() {
        val token = runCatching { tokenProvider.getToken() }.getOrNull()
        // If getToken throws, an empty string is sent as the token.
        applyChange(null) { it.copy(fcmToken = token ?: "") }
    }

    // Retries every 500 ms for as long as the session stays logged in
    suspend fun <T> retryWithBackoff(
        block: suspend () -> T
    ): T? {
        // An exception and a null result are treated the same, so a block that returns null keeps
        // retrying.
        var value = runCatching { block() }.getOrNull()
        while (value == null) {
            delay(500.milliseconds)
            // The session is checked only after each delay, so the first attempt runs regardless
            // of the session state.
            if (sessionState.tokenFlow.first() !is AuthResult) return null
            value = runCatching { block() }.getOrNull()
        }
        return value
    }
}
