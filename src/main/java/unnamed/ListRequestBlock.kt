package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

/**
 * ApiRequestClient.fetchRecapList's request block: a GET with no body on ApiRequestPipeline's tag 1,
 * the tag that RequestConfigurer's matching cases leave free. [kind] is the caller's selector (12).
 */
class ListRequestBlock(val kind: Byte, val api: ApiRequestClient) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        // guess: GET
        builder.method = HttpMethod.parse("GET")
        builder.url(ApiRequestPipeline(api, 1))
    }
}
