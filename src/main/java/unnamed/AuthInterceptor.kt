/*
 * Adds a JWT access token to requests sent to the API base URL and, on a 401, retries once after a
 * token refresh. intercept reads the current token from the repository's flow, sets Authorization
 * only when the caller has not, and sends the request. On Unauthorized it calls refreshToken; on
 * success it reads the flow again and resends with the new token. A rejected refresh logs a logout
 * event, calls doWork(false) on the application's repository, and returns the original 401.
 */
package unnamed

import app.salo.YopeApplication
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.flow.first

class AuthInterceptor(
    val authRepository: TokenRepository,
    appScope: AppScope,
) {
    suspend fun intercept(block: Sender, request: HttpRequestBuilder): HttpClientCall {
        val authFlow = authRepository.tokenFlow

        val url = request.url.toString()
        // Requests outside the API are passed through unchanged
        if (!listOf(System.getProperty("api.app.example", "https://api.app.example") + "/api/").any { url.startsWith(it, false) }) {
            return block.execute(request)
        }

        // Any value that is not an AuthResult counts as no token, so the request goes out
        // unauthenticated and a 401 is returned unchanged.
        val auth = authFlow.first() as? AuthResult

        if (auth != null && !request.headers.contains(HttpHeaders.Authorization)) {
            request.header(HttpHeaders.Authorization, "JWT " + auth.tokens.access)
        }

        val response = block.execute(request)

        if (response.response.status != HttpStatusCode.Unauthorized || auth == null) {
            return response
        }

        when (authRepository.refreshToken(auth)) {
            RefreshSucceeded -> {
                val next = authFlow.first() as? AuthResult ?: return response
                // set replaces the Authorization value sent on the first attempt, including one
                // the caller supplied, rather than adding a second one.
                request.headers { set(HttpHeaders.Authorization, "JWT " + next.tokens.access) }
                return block.execute(request)
            }

            RefreshFailed -> return response
            RefreshRejected -> {
                Analytics.track(LogoutEvent(false))
                val context = AppContextHolder.currentContext ?: AppContextHolder.app
                val application = context.applicationContext as YopeApplication
                application.component.provideFcmRepository().doWork(false)
                return response
            }
        }
    }

}
