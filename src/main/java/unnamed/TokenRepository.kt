package unnamed

import kotlinx.serialization.json.Json

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.builtins.nullable
import kotlin.time.Duration.Companion.seconds

/**
 * Holds the session in a local store and serializes token refreshes through one mutex.
 */
class TokenRepository internal constructor(
    private val apiProvider: Lazy<ApiRequester>,
    private val serializer: UserDao,
    private val configProvider: Lazy<DeviceIdProvider>,
    private val json: Json,
    private val settingsProvider: Lazy<FeatureFlagsProvider>
) {
    private val store = PreferenceStore("TokenStore")
    private val scope = CoroutineScope(Dispatchers.Default)
    private val mutex = Mutex()

    /**
     * The stored session, read again on each change of the store; it replays the latest value, so
     * first() waits only until the store has been read once.
     */
    val tokenFlow: SharedFlow<TokenResult> = store.dataStore.data
        .map { fromSavedState(it) }
        .distinctUntilChanged()
        .shareIn(scope, SharingStarted.Eagerly, 1)

    /** The stored session as it stands (SessionHeaderInterceptor reads it for each request). */
    suspend fun getAuth(): TokenResult = tokenFlow.first()

    /** Drops the stored session (a logout's last step, as LogoutDoWork clears the auth repository). */
    suspend fun clear() {
        store.dataStore.edit { it.clear() }
    }

    suspend fun refreshToken(session: AuthResult): TokenRefreshResult {
        // The lock covers both the read of the stored session and the exchange, so concurrent
        // callers run one at a time and each compares against the value left by the previous one.
        mutex.lock()
        try {
            val current = tokenFlow.first()
            // Only exchange when the stored session is still the one the caller saw; the exchange must not be cancelled halfway.
            val error = if (current is AuthResult && session == current) {
                withContext(NonCancellable) {
                    (exchangeToken(current) as? Failure)?.exception
                }
            } else {
                // A session that no longer matches the stored one sends no request and is reported
                // as RefreshSucceeded.
                null
            }
            return when {
                error == null -> RefreshSucceeded
                // Only HTTP 422 counts as a rejected refresh; any other error, HTTP or not, is
                // RefreshFailed.
                error is HttpStatusException && error.status == HttpStatusCode.UnprocessableEntity -> RefreshRejected
                else -> RefreshFailed
            }
        } finally {
            // Unlocking in finally keeps an exception or cancellation from leaving the mutex held.
            mutex.unlock()
        }
    }

    /**
     * Every Throwable is returned as Failure instead of being thrown.
     */
    suspend fun exchangeToken(session: AuthResult): Outcome {
        return try {
            val refreshToken = session.tokens.refresh
            val body = RefreshTokenBody(session.sessionId, refreshToken)
            val tokens = apiProvider.value.refreshToken(body)
            store.dataStore.edit { it[TokenPrefKeys.TOKENS] = Json.Default.encodeToString(AuthToken.serializer(), tokens) }
            // The new tokens are already written when this 10-second step runs, so if it throws,
            // the result is Failure even though the store has changed. It waits until tokenFlow
            // gives the new tokens (or no session), so a caller that retries reads them.
            withTimeout(10.seconds) {
                tokenFlow.first { it == TokenError || (it as? AuthResult)?.tokens == tokens }
            }
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * A device id failure, a denied, unavailable or unknown response, and any later step all end
     * up as Failure.
     */
    suspend fun readToken(credential: LoginCredential): Outcome {
        return try {
            val deviceId = when (val idResult = configProvider.value.execute(Unit)) {
                is Success -> idResult.value as String
                is Failure -> throw idResult.exception
                else -> throw NoWhenBranchMatchedException()
            }
            val appCheckToken = settingsProvider.value.snapshot().appCheckEnabled

            val requestBody = HttpRequestBodyD(deviceId, credential, appCheckToken)
            val success: AuthSuccess = when (val response = apiProvider.value.fetchResponseState(requestBody)) {
                is AuthDenied -> throw AuthDeniedException(response.reason)
                is AuthUnavailable -> throw AuthUnavailableException()
                is AuthSuccess -> response
                is UnknownMessage -> throw IllegalStateException(response.message)
                else -> throw NoWhenBranchMatchedException()
            }
            // Unreadable metadata leaves the config empty instead of failing the login.
            val config: AuthAccount? = runCatching {
                Json.Default.decodeFromJsonElement(AuthAccount.serializer(), success.meta)
            }.getOrNull()

            // The profile is saved before the session is written, so a failed store write still
            // leaves the profile saved.
            serializer.insertUser(success.account.toProfile())

            // The token pair and the account's id are written first; metadata that can't be
            // encoded is stored as "" (read back as none).
            store.dataStore.edit { preferences ->
                preferences[TokenPrefKeys.TOKENS] = Json.Default.encodeToString(AuthToken.serializer(), success.token)
                preferences[TokenPrefKeys.SESSION_ID] = success.account.id.value
                preferences[TokenPrefKeys.CONFIG] =
                    runCatching { json.encodeToString(AuthAccount.serializer().nullable, config) }.getOrDefault("")
            }
            Success(SignatureData(success.isCreate, success.account, success.meta))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    companion object {
        @JvmStatic
        fun fromSavedState(preferences: Preferences): TokenResult {
            val saved = runCatching {
                val codec: Json = Json.Default
                val tokensJson = preferences[TokenPrefKeys.TOKENS]
                val tokens = codec.decodeFromString(AuthToken.serializer(), tokensJson ?: "")

                val storedId = preferences[TokenPrefKeys.SESSION_ID] ?: throw kotlin.IllegalArgumentException("Required value was null.")
                val sessionId: String = storedId
                // A config that is absent or unreadable becomes null without discarding the tokens
                // and session id.
                val config: AuthAccount? = runCatching {
                    val configJson = preferences[TokenPrefKeys.CONFIG]
                    if (configJson != null) codec.decodeFromString(
                        AuthAccount.serializer(),
                        configJson
                    ) else null
                }.getOrNull()

                AuthResult(tokens, sessionId, config)
            }

            return saved.getOrNull() ?: TokenError
        }
    }
}

/**
 * The signed-in account as its `users` row, which FriendManager reads back by the session's id
 * (AccountMapper.toAccount). Friend counts and friend state don't apply to one's own account, and
 * the account carries no last-active time; the flags are kept as text, as the row holds them.
 */
private fun EventSession.toProfile(): LocalUser = LocalUser(
    id = id.value,
    username = username,
    phoneNumber = phoneNumber,
    firstName = firstName,
    lastName = lastName,
    avatarUrl = avatarUrl,
    friendsCount = null,
    friendRequestCount = null,
    friendState = FriendState.NONE,
    platform = platform,
    appVersion = appVersion,
    locale = locale,
    utcOffsetMs = utcOffsetMs,
    featureFlags = featureFlags?.mapValues { it.value.toString() },
    fcmToken = fcmToken,
    lastActiveTimestampMs = 0L,
    updateTimestampMs = updateTimestampMs,
)
