package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

/**
 * Every call goes through requestHandler with the response type captured by typeInfo, so the
 * declared generic type reaches deserialization.
 */
internal class HttpApiClient(
    val baseUrl: String,
    private val httpClient: HttpClient,
    private val requestHandler: KtorfitConverterHelper,
) : ApiClientContract {
    override suspend fun fetchWebItem(
        id: ItemKey,
        limit: Int,
    ): WebItemResponse =
        requestHandler.executeStatement(httpClient, GetUrlRequestAction(this, id, limit, 2), typeInfo<WebItemResponse>(), "")

    /**
     * fetchMediaItem, fetchItemSlot and fetchItemAt build the same action with the same response
     * type. They differ only in the trailing code: 1, 3 or 0.
     */
    override suspend fun fetchMediaItem(
        id: ItemKey,
        limit: Int,
    ): MediaItemResponse =
        requestHandler.executeStatement(httpClient, GetUrlRequestAction(this, id, limit, 1), typeInfo<MediaItemResponse>(), "")

    override suspend fun fetchItemSlot(
        id: ItemKey,
        limit: Int,
    ): MediaItemResponse =
        requestHandler.executeStatement(httpClient, GetUrlRequestAction(this, id, limit, 3), typeInfo<MediaItemResponse>(), "")

    override suspend fun fetchItemAt(
        id: ItemKey,
        limit: Int,
    ): MediaItemResponse =
        requestHandler.executeStatement(httpClient, GetUrlRequestAction(this, id, limit, 0), typeInfo<MediaItemResponse>(), "")

    override suspend fun fetchZebItem(
        id: ItemKey,
        limit: Int,
    ): ZebItemResponse =
        requestHandler.executeStatement(httpClient, GetUrlRequestAction(this, id, limit, 4), typeInfo<ZebItemResponse>(), "")

    override suspend fun fetchByPath(
        path: String,
        limit: Int,
        offset: Int,
    ): MediaItemResponse =
        requestHandler.executeStatement(httpClient, PathRequestAction(this, path, limit, offset), typeInfo<MediaItemResponse>(), "")

    override suspend fun fetchZebByName(
        name: String,
        limit: Int,
    ): ZebItemResponse =
        requestHandler.executeStatement(httpClient, NameRequestAction(this, name, limit), typeInfo<ZebItemResponse>(), "")

    override suspend fun fetchIfbById(id: ItemKey): IfbItemResponse =
        requestHandler.executeStatement(httpClient, BorderModifierFactory(this, id, 11), typeInfo<IfbItemResponse>(), "")

    override suspend fun fetchIfbByName(name: String): IfbItemResponse =
        requestHandler.executeStatement(httpClient, IsrcTrackRequest(this, name), typeInfo<IfbItemResponse>(), "")
}
