package unnamed

import java.io.IOException
import java.util.concurrent.Semaphore
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Intercepts API requests to attach the JWT token and handle its refresh.
 *
 * This interceptor operates in three steps:
 * 1. **Initial request**: Proceeds with the current token.
 * 2. **Token refresh**: If a 401 response is received, attempts token refresh (serialized by lock).
 * 3. **Retry**: Retries the original request with the refreshed token.
 *
 * ## Key design:
 * - **Semaphore** serializes refresh attempts.
 * - A non-recoverable refresh failure logs out and returns the 401 response.
 * - Any failure while handling an API request is rethrown as an [IOException].
 */
class TokenRefreshInterceptor(
    private val authRepository: LazyValue<AuthRepository>,
    private val logout: LazyValue<LogoutUseCase>,
    private val appConfigsProvider: AppConfigsProvider,
) : Transformer {

    /**
     * One permit, so refreshes run one at a time and other threads block here.
     */
    private val refreshLock = Semaphore(1)

    override fun transform(chain: Chain): HttpResponse {
        val apiConfig = appConfigsProvider.apiConfig

        val request = chain.request
        // This is a plain prefix match on the URL string. Other hosts get no Authorization header.
        if (request.url.value.startsWith(apiConfig.host).not()) {
            return chain.proceed(request)
        }

        try {
            val builder = HttpRequest.Builder(request)

            // Step 1: Initial request with current token
            val token = runBlocking(EmptyCoroutineContext) { authRepository.get().getToken() }
            // Logs only whether a token exists, never its value.
            AppLogger.debug("Token: " + if (token != null) "<redacted>" else "null")
            token?.let { builder.header("Authorization", "JWT ${it.access}") }
            val response = chain.proceed(builder.build())
            // Step 2: Handle token refresh on 401
            if (response.status == 401) {
                try {
                    refreshLock.acquire()
                    // Re-read under the lock. If another request already refreshed, the token
                    // differs and no second refresh is made.
                    val currentToken = runBlocking(EmptyCoroutineContext) { authRepository.get().getToken() }

                    // Verify token hasn't already been refreshed by another request
                    if (currentToken != null && currentToken == token) {
                        val cause = runBlocking(EmptyCoroutineContext) { authRepository.get().refreshToken() }
                            .exceptionOrNull()
                        // Only a non-recoverable failure logs out. Other failures fall through to
                        // the retry with whatever token is stored.
                        if (cause is HttpFailure && cause.attributes == FailureStatus.NonRecoverable) {
                            runBlocking {
                                logout.get().invoke()
                            }
                            // The finally block still releases the permit on this return.
                            return response
                        }
                    }
                } finally {
                    refreshLock.release()
                }
                // Step 3: Retry with newly refreshed token
                val refreshedToken = runBlocking(EmptyCoroutineContext) { authRepository.get().getToken() }
                // With no token after the refresh, the original 401 response is returned.
                if (refreshedToken != null) {
                    builder.header("Authorization", "JWT ${refreshedToken.access}")
                    return chain.proceed(builder.build())
                }
            }

            return response
        } catch (e: Throwable) {
            // Every Throwable, IOException included, is rethrown wrapped in a new IOException.
            throw IOException(e)
        }
    }
}
