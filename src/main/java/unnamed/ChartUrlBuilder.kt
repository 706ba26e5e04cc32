/*
 * Resets a URL builder to the chart tracks path under the configured Ktorfit base URL.
 */
package unnamed

import io.ktor.http.takeFrom

class ChartUrlBuilder(
    val config: MusicServiceImpl
) : (UrlBuilder, UrlBuilder) -> Unit {
    override fun invoke(urlBuilder: UrlBuilder, it: UrlBuilder) {
        urlBuilder.takeFrom(
            config.ktorfit.baseUrl + "chart/0/tracks"
        )
    }
}
