package unnamed

import kotlinx.serialization.json.Json

import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

/**
 * Holds the session in a local store and serializes token refreshes through one mutex.
 */
class TokenRepository(
    private val apiProvider: Lazy<ApiRequester>,
    private val serializer: ProfileSerializer,
    private val configProvider: Lazy<DeviceIdProvider>,
    private val json: Json,
    private val settingsProvider: Lazy<CacheFetcher>
) {
    private val store = LocalStore("TokenStore")
    private val scope = kotlinx.coroutines.CoroutineScope(Defaults3.DEFAULT_OPTIONS.context as CoroutineContextHolder)
    private val mutex = Mutex()

    private val tokenFlow: StateFlow<TokenResult?> = FlowUtils.collectInScope(
        ChatComposables.wrapIfNeeded(
            Flow4(store.data as BaseFlow, this, 7)
        ),
        scope,
        SharingPolicy.DEFAULT
    )

    suspend fun refreshToken(session: AuthResult): TokenRefreshResult {
        // The lock covers both the read of the stored session and the exchange, so concurrent
        // callers run one at a time and each compares against the value left by the previous one.
        mutex.lock()
        try {
            val current = PagingUtils.first(tokenFlow)
            // Only exchange when the stored session is still the one the caller saw; the exchange must not be cancelled halfway.
            val error = if (current is AuthResult && session == current) {
                withContext(NonCancellableJob.instance) {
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
    suspend fun exchangeToken(session: AuthResult): Result<Unit> {
        return try {
            val refreshToken = session.tokens.refreshToken
            val body = RefreshTokenBody(session.sessionId, refreshToken)
            val tokens = apiProvider.value.refreshTokens(body)
            store.runWithContext(SwitchedSuspendLambda(tokens, null, 11))
            // The new tokens are already written when this 10-second step runs, so if it throws,
            // the result is Failure even though the store has changed.
            TimeoutUtil.runWithTimeout(10.seconds, LoadFaceLambda(this, tokens, null, 20))
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * A device id failure, a denied, unavailable or unknown response, and any later step all end
     * up as Failure.
     */
    suspend fun readToken(credential: AuthCredential): Result<SignatureData> {
        return try {
            val deviceId = when (val idResult = configProvider.value.execute(Unit)) {
                is Success -> idResult.value as String
                is Failure -> throw idResult.exception
            }
            val appCheckToken = settingsProvider.value.snapshot().appCheckEnabled

            val requestBody = HttpRequestBodyD(deviceId, credential, appCheckToken)
            val success: AuthSuccess = when (val response = apiProvider.value.authenticate(requestBody)) {
                is AuthDenied -> throw AuthDeniedException(response.reason)
                is AuthUnavailable -> throw AuthUnavailableException()
                is AuthSuccess -> response
                is UnknownMessage -> throw IllegalStateException(response.message)
            }
            // Unreadable metadata leaves the config empty instead of failing the login.
            val config: ConfigHolder2? = runCatching {
                val configSerializer = ConfigHolder2.serializer()
                JsonFormat.Default.let { format ->
                    JsonMapDecoder(format, success.meta, configSerializer.descriptor)
                        .decodeSerializableValue(configSerializer)
                }
            }.getOrNull()

            // The profile is saved before the session is written, so a failed store write still
            // leaves the profile saved.
            serializer.save(success.account.toProfile())

            store.runWithContext(CoroutineTask5(success, this, config, null, 1))
            Success(SignatureData(success.isCreate, success.account, success.meta))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    companion object {
        @JvmStatic
        fun fromSavedState(preferences: MutablePreferences): TokenResult {
            val saved = runCatching {
                val codec: Json = Json.Default
                val tokensJson = preferences.get2(TokenPrefKeys.TOKENS)
                val tokens = codec.decodeFromString(TokenResponse.serializer(), tokensJson ?: "")

                val storedId = preferences.get2(TokenPrefKeys.SESSION_ID) ?: throw kotlin.IllegalArgumentException("Required value was null.")
                val sessionId: String = storedId
                // A config that is absent or unreadable becomes null without discarding the tokens
                // and session id.
                val config: ConfigHolder2? = runCatching {
                    val configJson = preferences.get2(TokenPrefKeys.CONFIG)
                    if (configJson != null) codec.decodeFromString(
                        ConfigHolder2.serializer(),
                        configJson
                    ) else null
                }.getOrNull()

                AuthResult(tokens, sessionId, config)
            }

            return saved.getOrNull() ?: TokenError
        }
    }
}
