package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

/**
 * Sets up GroupClient's trending requests: a GET whose URL and query parameters
 * TrendingRequestBuilder fills in, stickers/trending for kind 0 and gifs/trending for any other
 * kind.
 */
class GroupMutation(
    private val client: GroupClient,
    private val page: Int,
    private val perPage: Int,
    private val customerId: String?,
    private val locale: String?,
    private val contentFilter: String?,
    private val kind: Byte,
) : (HttpRequestBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        // The Java URL builder is a raw Function2 over the two URLBuilders.
        builder.url(TrendingRequestBuilder(client, page, perPage, customerId, locale, contentFilter, builder, kind) as (URLBuilder, URLBuilder) -> Unit)
    }
}
