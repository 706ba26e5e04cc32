package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

/**
 * ApiClient4.requestTrack's request block: GETs the user shared under [hash] (GetSharedUser's deep
 * link) with its share [key]. [kind] is the caller's selector (5).
 */
class TrackRequestBlock(
    val api: ApiClient4,
    val key: String,
    val hash: String,
    val kind: Byte,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url {
            // guess: path and query name
            takeFrom(api.baseUrl + "v1/share/user/" + hash.encodeURLPath())
        }
        builder.parameter("key", key)
    }
}
