/*
 * Implements ApiClientContract by sending each call to requestHandler.execute with the shared
 * HttpClient, a request action built from the arguments and the typeInfo of the expected response.
 * That typeInfo fixes which response type the handler decodes to.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

internal class HttpApiClient(
    private val baseUrl: String,
    private val httpClient: HttpClient,
    private val requestHandler: TaggedHolder2,
) : ApiClientContract {
    /**
     * The five ID-based fetches all build GetUrlRequestAction from the id and limit and differ
     * only in its last integer argument and the response type.
     */
    override suspend fun fetchWebItem(
        id: ItemKey,
        limit: Int,
    ): WebItemResponse =
        requestHandler.execute(httpClient, GetUrlRequestAction(this, id, limit, 2), typeInfo<WebItemResponse>(), "")

    override suspend fun fetchMediaItem(
        id: ItemKey,
        limit: Int,
    ): MediaItemResponse =
        requestHandler.execute(httpClient, GetUrlRequestAction(this, id, limit, 1), typeInfo<MediaItemResponse>(), "")

    override suspend fun fetchItemSlot(
        id: ItemKey,
        limit: Int,
    ): MediaItemResponse =
        requestHandler.execute(httpClient, GetUrlRequestAction(this, id, limit, 3), typeInfo<MediaItemResponse>(), "")

    override suspend fun fetchItemAt(
        id: ItemKey,
        limit: Int,
    ): MediaItemResponse =
        requestHandler.execute(httpClient, GetUrlRequestAction(this, id, limit, 0), typeInfo<MediaItemResponse>(), "")

    override suspend fun fetchZebItem(
        id: ItemKey,
        limit: Int,
    ): ZebItemResponse =
        requestHandler.execute(httpClient, GetUrlRequestAction(this, id, limit, 4), typeInfo<ZebItemResponse>(), "")

    /**
     * Unlike the ID-based fetches, this one takes a path plus an explicit offset, which goes to
     * PathRequestAction.
     */
    override suspend fun fetchByPath(
        path: String,
        limit: Int,
        offset: Int,
    ): MediaItemResponse =
        requestHandler.execute(httpClient, PathRequestAction(this, path, limit, offset), typeInfo<MediaItemResponse>(), "")

    override suspend fun fetchZebByName(
        name: String,
        limit: Int,
    ): ZebItemResponse =
        requestHandler.execute(httpClient, NameRequestAction(this, name, limit), typeInfo<ZebItemResponse>(), "")

    /**
     * The single-item fetches take no limit; each builds its own action type with a fixed integer
     * argument.
     */
    override suspend fun fetchIfbById(id: ItemKey): IfbItemResponse =
        requestHandler.execute(httpClient, BorderModifierFactory(this, id, 11), typeInfo<IfbItemResponse>(), "")

    override suspend fun fetchIfbByName(name: String): IfbItemResponse =
        requestHandler.execute(httpClient, RequestConfigurer(this, name, 15), typeInfo<IfbItemResponse>(), "")
}
