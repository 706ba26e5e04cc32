package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points a StatusApiClient POST at its endpoint, picked by [tag] as RequestConfigurer passes it:
 * 0 the status (case 6), any other the group recap publish (case 7). No file names these paths:
 * they are inferred from the request bodies' names, in the API's "v1/<area>/<action>" style.
 * baseUrl is joined as plain text, so it must end in a slash.
 */
class StatusPipeline(private val api: StatusApiClient, private val tag: Byte) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        val path = when (tag.toInt()) {
            0 -> "v1/status"
            else -> "v1/group/recap/publish"
        }
        url.takeFrom(api.baseUrl + path)
    }
}
