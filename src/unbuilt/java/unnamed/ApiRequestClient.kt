package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

class ApiRequestClient(
    val baseUrl: String,
    val client: HttpClient,
    val transport: KtorfitConverterHelper,
) {
    /**
     * The integer given to RequestBlock (14, 13, 12) selects the request it builds. typeInfo tells
     * the transport what type to decode the response into.
     */
    suspend fun fetchRecord(callback: RecordRequest): GroupDto = transport.executeStatement(
        client,
        RequestBlock(callback, this, 14),
        typeInfo<GroupDto>(),
        "",
    )

    suspend fun fetchRecordWithBody(callback: RecordBodyRequest): GroupDto =
        transport.executeStatement(
            client,
            RequestBlock(callback, this, 13),
            typeInfo<GroupDto>(),
            "",
        )

    suspend fun fetchUnit(callback: UnitRequest): Unit =
        transport.executeStatement(
            client,
            RequestBlock(callback, this, 12),
            typeInfo<Unit>(),
            "",
        )

    /**
     * Takes no caller input. The request is built entirely from ListRequestBlock and this client.
     */
    suspend fun fetchRecapList(): List<UserInfo> =
        transport.executeStatement(
            client,
            ListRequestBlock(12, this),
            typeInfo<List<UserInfo>>(),
            "",
        )
}
