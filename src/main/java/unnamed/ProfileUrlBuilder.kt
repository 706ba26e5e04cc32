/*
 * Points a URL builder at one user's profile endpoint by joining the configured base URL with the
 * escaped user ID.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class ProfileUrlBuilder(
    val apiConfig: UserProfileApi,
    val userId: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        val baseUrl = apiConfig.config.baseUrl
        // The base URL must end in a slash, because the path is joined on without one.
        url.takeFrom(baseUrl + "v1/user/" + encodePathSegment(userId, false) + "/profile")
    }
}
