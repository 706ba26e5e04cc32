package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * The request of MusicServiceImpl.search: a GET that MusicSearchUrlBuilder points at the music
 * API's track search, with [query] as its q parameter.
 */
class SearchRequestBuilder(
    private val service: MusicServiceImpl,
    private val query: String,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Get
        builder.url(MusicSearchUrlBuilder(service, query, builder))
    }
}
