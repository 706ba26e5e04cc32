package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

class RemoteGroupPublisher(
    val baseUrl: String,
    val httpClient: HttpClient,
    val transport: KtorfitConverterHelper
) {
    suspend fun requestUnit(request: AddMultipleMediaBody) {
        // The response is read as Unit, so callers get no payload back.
        transport.executeStatement<Unit>(
            httpClient,
            RequestConfigurer(request, this, 5),
            typeInfo<Unit>(),
            ""
        )
    }

    suspend fun requestWithBody(groupId: GroupId, requestId: String) {
        // The group id and request id reach the request only through ResourceDeleteRequest. The
        // response is read as Unit.
        transport.executeStatement<Unit>(
            httpClient,
            ResourceDeleteRequest(this, groupId, requestId),
            typeInfo<Unit>(),
            ""
        )
    }
}
