/*
 * Points the first URL builder at the Ktorfit base URL plus "chart/0/tracks"; the second builder
 * is ignored.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

class ChartUrlBuilder(
    val config: MusicServiceImpl
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
        urlBuilder.takeFrom(
            config.ktorfit.baseUrl + "chart/0/tracks"
        )
    }
}
