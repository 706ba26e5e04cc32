package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * The step the API clients' URL builders share for an id-in-the-middle path: baseUrl, the path
 * before the id, the already path-encoded id and the rest of the path, joined as plain text (so
 * baseUrl must end in a slash) and parsed into [builder], e.g. "v1/group/" + id + "/report".
 */
fun buildEndpoint(baseUrl: String, prefix: String, encodedId: String, suffix: String, builder: URLBuilder) {
    builder.takeFrom(baseUrl + prefix + encodedId + suffix)
}
