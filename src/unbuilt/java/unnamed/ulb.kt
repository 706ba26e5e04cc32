/*
 * Tags each outgoing request with session, per-request and user id headers, blocking on the token
 * repository to get the user id; any failure surfaces as an IOException.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class SessionHeaderInterceptor(
    val sessionStore: TokenRepository
) : RequestInterceptor {
    override fun intercept(chain: InterceptorChain): HttpResponse {
        try {
            // Blocks the calling thread until the suspend lookup returns.
            val result = runBlocking(EmptyCoroutineContext) { sessionStore.getAuth() }
            val authUserId = when (result) {
                is AuthResult -> result.userId
                // A token error or no stored auth leads to the "Unknown" user header below.
                TokenError, null -> null
                else -> throw NoWhenBranchMatchedException()
            }

            val newReq = (chain.request as HttpRequest).newBuilder()
            newReq.header("App-Session-Id", AppSession.id.toString())
            // A new random id on every call.
            newReq.header("App-Request-Id", UuidFactory.random().toString())
            newReq.header("App-User-Id", authUserId ?: "Unknown")
            return chain.proceed(HttpRequest(newReq))
        } catch (e: Throwable) {
            // Wraps every throwable, including ones from proceed, so callers only see IOException.
            throw IOException(e)
        }
    }
}
