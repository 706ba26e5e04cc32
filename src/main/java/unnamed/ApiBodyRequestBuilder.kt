package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

/**
 * ApiClient's request blocks on UserActionUrlBuilder's URLs: kind 0 GETs the user's friends,
 * 1 blocks, 2 unblocks and 6 reports the user with [body].
 */
class ApiBodyRequestBuilder(
    val body: ReportUserBody?,
    val client: ApiClient,
    val userId: String,
    val kind: Int,
) : (HttpRequestBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: HttpRequestBuilder) {
        // guess: the methods (GET for the friends list, POST for the actions)
        builder.method = if (kind == 0) HttpMethod.Get else HttpMethod.Post
        val urlKind = when (kind) {
            0 -> 0
            1 -> 1
            6 -> 2
            else -> 3
        }
        builder.url(UserActionUrlBuilder(client, userId, urlKind.toByte()) as (URLBuilder, URLBuilder) -> Unit)
        if (body != null) builder.setBody(body)
    }
}
