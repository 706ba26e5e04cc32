/*
 * Acts as a URL-building callback that fills the first builder with a user endpoint chosen by
 * actionType, joining the client's base URL, a versioned user path, the path-encoded user id and
 * an action suffix.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import kotlin.jvm.functions.Function2

class UserActionUrlBuilder(
	private val endpoint: ApiClient,
	private val userId: String,
	private val actionType: Byte
) : Function2<URLBuilder, URLBuilder, Unit> {
	override fun invoke(
		builder: URLBuilder,
		builder2: URLBuilder
	) {
		// Any value other than 0, 1 or 2, such as 3 or -1, falls through to the unblock path.
		when (actionType.toInt()) {
			0 -> {
				buildEndpoint(
					endpoint.baseUrl,
					"v2/user/",
					userId.encodeURLPath(),
					"/friends",
					builder
				)
			}

			1 -> {
				buildEndpoint(
					endpoint.baseUrl,
					"v1/user/",
					userId.encodeURLPath(),
					"/block",
					builder
				)
			}

			2 -> {
				buildEndpoint(
					endpoint.baseUrl,
					"v2/user/",
					userId.encodeURLPath(),
					"/report",
					builder
				)
			}

			else -> {
				buildEndpoint(
					endpoint.baseUrl,
					"v1/user/",
					userId.encodeURLPath(),
					"/unblock",
					builder
				)
			}
		}
	}
}
