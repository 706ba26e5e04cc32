/*
 * Keeps the signed-in user's account in step between the remote account service and the local user
 * table, and changes friend states locally before telling the service. The constructor builds a
 * shared account flow from auth state and the stored user row. It also starts a background loop
 * that refetches the account whenever the stored copy is missing or older than the latest known
 * update. The follow, unfollow and force-friend calls rewrite the stored friend states first and
 * then call the service.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class AccountManagementRepository(
    private val service: AccountManagementService,
    private val dao: FriendDao,
    private val authRepository: AuthRepository,
    updateManager: UserUpdateManager
) {
    /**
     * Replays the latest account to new collectors. SignedOut emits null. Unknown emits nothing,
     * so the previous value stays. While signed in, a missing row emits nothing until one is
     * inserted.
     */
    val accountState: SharedFlow<RareAccount?>

    init {
        // The shared account flow and the refetch loop both run in this scope and start as soon as
        // the repository is built.
        val scope = CoroutineScope(Dispatchers.Default)
        accountState = authRepository.authState
            .distinctUntilChanged()
            .flatMapLatest { auth ->
                when (auth) {
                    is AuthState.SignedIn -> dao.observeUser(auth.userId).filterNotNull()
                    AuthState.SignedOut -> flowOf(null)
                    AuthState.Unknown -> emptyFlow()
                }
            }.map { it?.let { AccountMapper.toAccount(it) } }
            .distinctUntilChanged()
            .shareIn(scope = scope, started = SharingStarted.Eagerly, replay = 1)

        // Unlike accountState, this emits null when the row is missing, which is what lets
        // updateKey trigger a fetch. Non-signed-in states are dropped rather than mapped to null.
        val account = authRepository.authState
            .mapNotNull { it as? AuthState.SignedIn }
            .map { it.userId }
            .distinctUntilChanged()
            .flatMapLatest { dao.observeUser(it) }
            .map { it?.let { AccountMapper.toAccount(it) } }
            .distinctUntilChanged()

        // True when the row is missing or older than the update manager's latest timestamp. For
        // example, a stored value of 1000 against 1500 gives true, and a null maxUpdate gives
        // false. Because of distinctUntilChanged, a fetch is triggered only on a change to true.
        val updateKey = authRepository.authState
            .map { (it as? AuthState.SignedIn)?.userId?.let(::AccountKey) }
            .distinctUntilChanged()
            .filterNotNull()
            .flatMapLatest { key -> updateManager.observeUpdate(key.id) }
            .combine(account) { maxUpdate: Long?, account: RareAccount? ->
                account == null || maxUpdate != null && account.updateTimestampMs < maxUpdate
            }
            .distinctUntilChanged()

        // Re-fetch the account when it is missing or outdated, retrying every 500 ms until it succeeds.
        updateKey.filter { it }
            .onEach {
                // This loop holds up onEach, so later triggers wait until a fetch and upsert
                // succeed together.
                while (true) {
                    val result = runCatching {
                        val account = service.fetchAccount()
                        dao.upsert(AccountMapper.toLocalUser(account))
                    }
                    if (result.isSuccess) break
                    delay(500)
                }
            }
            .launchIn(scope)
    }

    suspend fun follow(
        accountKeys: List<AccountKey>,
        userId: String
    ) {
        // Takes one snapshot of the rows. Ids with no stored row get no local change but are still
        // sent to the service.
        val local = dao.observeUsers(accountKeys.map { it.id }).first()
        dao.updateUsers(
            local.map { u ->
                val newState = when (u.friendState) {
                    FriendStatus.REQUEST_SENT -> FriendStatus.REQUEST_SENT
                    // Following a user who already sent a request makes them a friend. NONE is
                    // never changed.
                    FriendStatus.REQUEST_RECEIVED -> FriendStatus.FRIEND
                    FriendStatus.FRIEND -> FriendStatus.FRIEND
                    FriendStatus.IDLE -> FriendStatus.REQUEST_SENT
                    FriendStatus.NONE -> FriendStatus.NONE
                }
                u.withFriendState(newState)
            }
        )
        service.addFriends(
            FriendsUpdate(
                accountKeys,
                userId
            )
        )
    }

    suspend fun unfollow(
        accountKeys: List<AccountKey>,
        userId: String
    ) {
        val local = dao.observeUsers(accountKeys.map { it.id }).first()
        dao.updateUsers(
            local.map { u ->
                val newState = when (u.friendState) {
                    // Every state except NONE returns to IDLE.
                    FriendStatus.REQUEST_SENT -> FriendStatus.IDLE
                    FriendStatus.REQUEST_RECEIVED -> FriendStatus.IDLE
                    FriendStatus.FRIEND -> FriendStatus.IDLE
                    FriendStatus.IDLE -> FriendStatus.IDLE
                    FriendStatus.NONE -> FriendStatus.NONE
                }
                u.withFriendState(newState)
            }
        )
        service.removeFriends(
            FriendsUpdate(
                accountKeys,
                userId
            )
        )
    }

    suspend fun forceFriend(targetId: AccountKey) {
        // Without a stored row, only the service call happens.
        dao.observeUser(targetId.id).first()
            ?.withFriendState(FriendStatus.FRIEND)
            ?.let { dao.upsert(it) }
        service.forceFriend(
            FriendRequest(
                targetId
            )
        )
    }

    suspend fun setAppData(
        appVersion: String,
        locale: String,
        utcOffset: Long,
        featureFlags: Map<String, String>?
    ) {
        // A SharedFlow never completes, so this suspends until a non-null account is available
        // rather than returning null.
        val currentData = accountState.filterNotNull().firstOrNull()
        // Compares the string forms case-sensitively. If everything matches, no network call is
        // made.
        if (currentData != null &&
            appVersion.equals(currentData.appVersion.toString(), ignoreCase = false) &&
            locale.equals(currentData.locale.toString(), ignoreCase = false) &&
            utcOffset == currentData.utcOffsetMs &&
            featureFlags == currentData.featureFlags
        ) {
            return
        }
        updateInternal {
            it.copy(
                locale = locale,
                utcOffsetMs = utcOffset,
                featureFlags = featureFlags,
                appVersion = appVersion
            )
        }
    }

    suspend fun updateInternal(
        block: (RareAccount) -> RareAccount
    ): RareAccount {
        // Suspends until the user is signed in with a non-null id.
        val accountKey = authRepository.authState
            .filterIsInstance<AuthState.SignedIn>()
            .mapNotNull { it.userId?.let(::AccountKey) }
            .first()
        // The block starts from an account holding only the id, so any field it doesn't set keeps
        // RareAccount's default rather than its current value.
        val account = block(RareAccount(accountKey.id))
        val updateAccount = service.updateAccount(account)
        dao.upsert(AccountMapper.toLocalUser(updateAccount))
        // Returns the locally built account, not the service's reply that was just stored.
        return account
    }
}
