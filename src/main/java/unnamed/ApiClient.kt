/*
 * Wraps a base URL and an HttpClient, and sends each request through the executor's
 * executeStatement with a request builder, the expected result type and an empty string.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

class ApiClient(
    val baseUrl: String,
    val client: HttpClient,
    val executor: KtorfitConverterHelper,
) {
    suspend fun requestList(
        path: String,
    ): List<LightProfile> = executor.executeStatement(client, ApiBodyRequestBuilder(null, this, path, 0), typeInfo<List<LightProfile>>(), "")

    /**
     * Only this method passes a body to the builder; the others pass null, and each method gives
     * the builder its own integer.
     */
    suspend fun requestWithBody(
        path: String,
        body: ReportUserBody,
    ): Unit = executor.executeStatement(client, ApiBodyRequestBuilder(body, this, path, 6), typeInfo<Unit>(), "")

    suspend fun requestUnit(
        path: String,
    ): Unit = executor.executeStatement(client, ApiBodyRequestBuilder(null, this, path, 1), typeInfo<Unit>(), "")

    suspend fun requestUnitChecked(
        path: String,
    ): Unit = executor.executeStatement(client, ApiBodyRequestBuilder(null, this, path, 2), typeInfo<Unit>(), "")
}
