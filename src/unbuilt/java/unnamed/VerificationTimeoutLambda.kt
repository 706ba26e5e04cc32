/*
 * Runs a VerificationAction built from the request fields under TimeoutUtil.runWithTimeout with
 * timeoutMillis and returns its Result. A TimeoutException2 becomes a failed Result carrying a
 * MessageException2, so callers see a timeout as an ordinary failure; other exceptions are not
 * caught here and propagate.
 */
package unnamed

import java.net.URL

class VerificationTimeoutLambda(
    val timeoutMillis: Long,
    val url: URL,
    val verb: Long,
    val request: RequestConfig,
    val headers: String,
    val body: LinkedHashMap<String, Any>,
    val urlContext: RequestContext,
) {

    suspend fun verify(): Result<VerificationInfo> {
        val verificationAction = VerificationAction(url, verb, request, headers, body, urlContext)
        return try {
            val data = TimeoutUtil.runWithTimeout(
                timeoutMillis,
                verificationAction
            )

            data

        } catch (e: TimeoutException2) {
            val error = MessageException2("Silent verification timed out.")

            Result.failure(error)
        }
    }
}
