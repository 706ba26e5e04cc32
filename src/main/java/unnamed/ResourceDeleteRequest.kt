package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath

// Moved from DispatchingLambda kind 28 (the hub that DispatchingLambda.kt declares as
// DispatchingLambda2): the DELETE that RemoteGroupPublisher.requestWithBody sends. Its ResourceApi
// is that publisher and its EndpointConfig the group id, as the caller passes them.
class ResourceDeleteRequest(val api: RemoteGroupPublisher, val endpoint: GroupId, val id: String) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("DELETE")
        // guess: the path; its URL block (CapturedArgsLambda kind 28) is in no file.
        builder.url { buildEndpoint(api.baseUrl, "v1/group/", endpoint.toString().encodeURLPath(), "/media/" + id.encodeURLPath(), this) }
    }
}
