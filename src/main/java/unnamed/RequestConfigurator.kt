/*
 * Turns a Ktor request into a GET whose URL is built by a ChartUrlBuilder from the held service.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

class RequestConfigurator(
    val service: MusicServiceImpl
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url(ChartUrlBuilder(service))
    }
}
