/*
 * Sets a request's URL to the configured base URL plus "search/track" and adds the query as
 * parameter "q" when one is given.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class MusicSearchUrlBuilder(
    private val config: MusicServiceImpl,
    private val query: String?,
    private val params: HttpRequestBuilder
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(
        builder: URLBuilder,
        current: URLBuilder
    ) {
        builder.takeFrom(
            config.ktorfit.baseUrl + "search/track"
        )

        // A null query adds no "q" parameter.
        query?.apply {
            params.parameter(key = "q", value = this)
        }
    }
}
