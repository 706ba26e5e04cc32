/*
 * Checks that RemoteFetcher.fetch sends a GET for general interests under the configured base URL
 * and decodes both lists of the JSON reply. The MockEngine handler asserts on the request before
 * it answers, so a wrong method, host or path fails the test from inside the engine.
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
 * RemoteFetcher sends its request through KtorfitConverterHelper.executeStatement on an
 * ApiServiceConfig's client; a MockEngine answers in place of the backend.
 */
class RemoteFetcherTest {
    @Test
    fun fetchGetsGeneralInterestsAndDecodesThem() = runBlocking {
        val engine = MockEngine { request ->
            assertEquals(HttpMethod.Get, request.method)
            assertEquals("api.app.example", request.url.host)
            // The path is checked only by its suffix, so any prefix that comes from the base URL's
            // /api/ path passes. The path itself is the assertion's message.
            assertTrue(request.url.encodedPath, request.url.encodedPath.endsWith("/v2/general_interests"))
            respond(
                """{"trending":[{"title":"Anime","category":"tv","posterUrl":"https://img.example/a.png","parent":null}],""" +
                    """"all":[{"title":"Jazz","category":"music","posterUrl":"https://img.example/j.png","level":1,"parent":null}]}""",
                headers = headersOf(HttpHeaders.ContentType, "application/json"),
            )
        }
        val config = ApiServiceConfig.Builder().apply {
            setBaseUrl("https://api.app.example/api/")
            httpClient = HttpClient(engine) { install(ContentNegotiation) { json() } }
        }.build()

        val response = RemoteFetcher(config.baseUrl, config.httpClient, KtorfitConverterHelper(config)).fetch()

        assertEquals(listOf("Anime"), response.trending.map { it.title })
        // The trending entry's JSON has no level field, so this checks the level the decoded type
        // gives when it is absent.
        assertEquals(2, response.trending.single().level)
        assertEquals("Jazz", response.all.single().title)
        assertEquals(1, response.all.single().level)
        // Exactly one request reached the engine, so fetch made no retry or second call.
        assertEquals(1, engine.requestHistory.size)
    }
}
