/*
 * Sends one GIF search through GroupClient's setGroupAppearance while the MockEngine asserts the
 * GET, the host, the path and every query parameter, then checks the decoded page. The answer
 * carries a JSON content type so that ContentNegotiation decodes its body.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.headersOf
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * GroupClient (the Klipy API) builds its GIF search through GroupStatement and SearchUrlBuilder; a
 * MockEngine answers in place of Klipy.
 */
class GroupClientTest {
    @Test
    fun gifSearchSendsQueryAndPagingAndDecodesThePage() = runBlocking {
        val engine = MockEngine { request ->
            assertEquals(HttpMethod.Get, request.method)
            assertEquals("api.klipy.com", request.url.host)
            // The path is passed as the assertion message. The base path already holds the version
            // and key segments, and the search path is appended after them.
            assertTrue(request.url.encodedPath, request.url.encodedPath.endsWith("/api/v1/KEY/gifs/search"))
            val parameters = request.url.parameters
            assertEquals("cat", parameters["q"])
            assertEquals("3", parameters["page"])
            assertEquals("200", parameters["per_page"])
            assertEquals("customer", parameters["customer_id"])
            assertEquals("en", parameters["locale"])
            assertEquals("high", parameters["content_filter"])
            respond(
                """{"isSuccess":true,"data":{"items":[],"page":3,"hasNext":true}}""",
                headers = headersOf(HttpHeaders.ContentType, "application/json"),
            )
        }
        val config = ApiServiceConfig.Builder().apply {
            setBaseUrl("https://api.klipy.com/api/v1/KEY/")
            httpClient = HttpClient(engine) { install(ContentNegotiation) { json() } }
        }.build()
        val client = GroupClient(config.baseUrl, config.httpClient, KtorfitConverterHelper(config))

        // The six arguments map in order onto q, page, per_page, customer_id, locale and
        // content_filter, as the engine's checks show.
        val response = client.setGroupAppearance("cat", 3, 200, "customer", "en", "high")

        assertTrue(response.isSuccess)
        assertEquals(3, response.data.page)
        assertTrue(response.data.hasNext)
        // Exactly one request in the history shows the search went out once and no further page
        // was fetched.
        assertEquals(1, engine.requestHistory.size)
    }
}
