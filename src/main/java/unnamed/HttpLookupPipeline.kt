package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points HttpLookupClient's GET by id (RequestConfigurer case 19) at its endpoint. It is handed
 * the request being configured, so the id goes on it as the "id" query parameter, as the group
 * URL builders put their limits on the captured request. No file names the path: it is inferred
 * from the request's form. baseUrl is joined as plain text, so it must end in a slash.
 */
class HttpLookupPipeline(
    private val api: HttpLookupClient,
    private val id: String,
    private val request: HttpRequestBuilder,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        url.takeFrom(api.baseUrl + "v1/lookup")
        request.parameter("id", id)
    }
}
