package unnamed

import io.ktor.http.HeadersBuilder

/**
 * Request configuration that will add the "Authorization" header with the specified [token].
 *
 * @param token token used to authenticate the request.
 */
class AuthorizationHeader(
    val token: String
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        // The token is appended as given, with no scheme prefix added.
        headers.append("Authorization", token)
    }
}
