package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

/**
 * Sets up GroupClient's search requests: a GET whose URL and query parameters SearchUrlBuilder
 * fills in, stickers/search for kind 0 and gifs/search for any other kind.
 */
class GroupStatement(
    private val client: GroupClient,
    private val query: String?,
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
        builder.url(SearchUrlBuilder(client, query, page, perPage, customerId, locale, contentFilter, builder, kind) as (URLBuilder, URLBuilder) -> Unit)
    }
}
