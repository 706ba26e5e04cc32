/*
 * Sends typed HTTP calls through a shared HttpClient and a converter helper. Every method builds a
 * request object holding this client and passes it, with the expected result type, to
 * executeStatement, then returns the decoded value.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

class ApiRequestClient(
    val baseUrl: String,
    val client: HttpClient,
    val transport: KtorfitConverterHelper,
) {
    /**
     * The integer given to RequestConfigurer (14, 13, 12) selects the request it builds. typeInfo tells
     * the transport what type to decode the response into.
     */
    suspend fun fetchRecord(request: AcceptMatchingUserBody): GroupDto = transport.executeStatement(
        client,
        RequestConfigurer(request, this, 14),
        typeInfo<GroupDto>(),
        "",
    )

    /**
     * Decodes into the same GroupDto as fetchRecord, but takes a different body type and selector
     * 13.
     */
    suspend fun fetchRecordWithBody(request: AcceptMatchingRequestBody): GroupDto =
        transport.executeStatement(
            client,
            RequestConfigurer(request, this, 13),
            typeInfo<GroupDto>(),
            "",
        )

    /**
     * Decoding as Unit means the caller gets no response content.
     */
    suspend fun fetchUnit(request: UnitRequestBody): Unit =
        transport.executeStatement(
            client,
            RequestConfigurer(request, this, 12),
            typeInfo<Unit>(),
            "",
        )

    /**
     * Takes no body, and selector 12 goes to ListRequestBlock rather than RequestConfigurer.
     */
    suspend fun fetchRecapList(): List<UserInfo> =
        transport.executeStatement(
            client,
            ListRequestBlock(12, this),
            typeInfo<List<UserInfo>>(),
            "",
        )
}
