package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

// Moved from RequestConfigurer kind 15, with its URL block, ClientIdUrlBlock kind 26 (LambdaAdapter
// kind 26): HttpApiClient's GET of a track by its ISRC.
internal class IsrcTrackRequest(val api: HttpApiClient, val isrc: String?) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        // isrc goes to the URL callback unchecked, so a null String is passed through as is.
        builder.method = HttpMethod.parse("GET")
        builder.url {
            // A null isrc becomes the string "null" through toString, giving a path ending in
            // "isrc:null". No separator is inserted after baseUrl, so baseUrl must supply the
            // trailing slash. takeFrom replaces the builder's URL with the parsed string.
            takeFrom(StringBuilder(api.baseUrl).append("track/isrc:").append(isrc.toString().encodeURLPath()).toString())
        }
    }
}
