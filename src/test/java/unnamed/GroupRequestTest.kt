package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * GroupRequest points a group API request at the group's endpoint on GroupApiImpl's base URL, sent
 * through GroupApiImpl's converter helper as RequestConfigurer's case 11 (the group DELETE, not yet
 * built) does; a MockEngine answers in place of the backend.
 */
class GroupRequestTest {
    @Test
    fun eachKindSendsToItsGroupEndpoint() = runBlocking {
        val engine = MockEngine { respond("") }
        val config = ApiServiceConfig.Builder().apply {
            setBaseUrl("https://api.app.example/api/")
            httpClient = HttpClient(engine)
        }.build()
        val api = GroupApiImpl(config.baseUrl, config.httpClient, KtorfitConverterHelper(config))
        val group = GroupId.parse("123e4567-e89b-12d3-a456-426614174000")

        for (kind in 0..3) {
            api.converterHelper.executeStatement<HttpResponse>(api.httpClient, {
                method = HttpMethod.Delete
                url(GroupRequest(api, group, kind.toByte()))
            }, typeInfo<HttpResponse>(), "")
        }

        val base = "https://api.app.example/api/"
        assertEquals(
            listOf(
                base + "v1/group/$group/report",
                base + "v1/group/$group/delete",
                base + "v1/group/$group/poke",
                base + "v2/group/$group/set-appearance",
            ),
            engine.requestHistory.map { it.url.toString() },
        )
    }
}
