package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

/**
 * ApiClient4.requestItems's request block: GETs the shared group [groupHash] (GetSharedGroup's
 * deep link) with its share [key], and [index] media, as the group GET's media_limit.
 */
class ItemsRequestBlock(
    val api: ApiClient4,
    val groupHash: GroupId,
    val index: Int,
    val key: String,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url {
            // guess: path and query names
            takeFrom(api.baseUrl + "v1/share/group/" + groupHash.toString().encodeURLPath())
        }
        builder.parameter("key", key)
        builder.parameter("media_limit", index.toString())
    }
}
