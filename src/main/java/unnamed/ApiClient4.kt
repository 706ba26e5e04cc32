/*
 * Makes three suspend requests. Each wraps its arguments and this client in its own request block.
 * It hands that block, the shared HttpClient and the typeInfo of the result type to
 * requester.executeStatement. The call's result is returned as GroupDto, ShareLinkResponse or
 * UserInfo.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

class ApiClient4(val baseUrl: String, val client: HttpClient, val requester: KtorfitConverterHelper) {
    suspend fun requestItems(key: String, groupHash: GroupId, index: Int): GroupDto {
        return requester.executeStatement(client, ItemsRequestBlock(this, groupHash, index, key), typeInfo<GroupDto>(), "")
    }

    suspend fun requestLatestConfig(request: ShareTarget2): ShareLinkResponse {
        return requester.executeStatement(client, RequestConfigurer(request, this, 20), typeInfo<ShareLinkResponse>(), "")
    }

    suspend fun requestTrack(trackHash: String, key: String): UserInfo {
        return requester.executeStatement(client, TrackRequestBlock(this, key, trackHash, 5), typeInfo<UserInfo>(), "")
    }
}
