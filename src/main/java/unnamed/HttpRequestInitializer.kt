package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

/**
 * Builder callback that sets the GET method first, then applies the search URL setup.
 */
class HttpRequestInitializer(
    val host: SearchServiceImpl,
    val path: String
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Get
        builder.url(
            SearchUsersUrlBuilder(
                host, path, builder
            )
        )
    }
}
