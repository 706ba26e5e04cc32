/*
 * Replaces the request URL with the login endpoint under the configured base URL; the current URL
 * is not used.
 */
package unnamed

import io.ktor.http.takeFrom

class LoginUrlBuilder(private val config: ResponseHandler) : (UrlBuilder, UrlBuilder) -> Unit {

    override fun invoke(
        builder: UrlBuilder,
        current: UrlBuilder
    ) {
        builder.takeFrom(
            config.ktorfit.baseUrl + "v1/auth/login"
        )
    }
}
