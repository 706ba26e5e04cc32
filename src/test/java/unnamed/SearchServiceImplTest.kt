/*
 * Checks that SearchServiceImpl.search sends the query as a GET parameter to the user-search path
 * under the base URL and decodes the reply's array into profiles.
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
import org.junit.Test

/** SearchServiceImpl's request and decoding, with a MockEngine in place of the backend. */
class SearchServiceImplTest {
    @Test
    fun searchGetsUsersWithTheQueryAndDecodesProfiles() = runBlocking {
        val engine = MockEngine { request ->
            assertEquals(HttpMethod.Get, request.method)
            // The base URL's /api/ path is kept, and v1/search/users is appended to it.
            assertEquals("/api/v1/search/users", request.url.encodedPath)
            assertEquals("ann", request.url.parameters["query"])
            // The reply uses snake_case keys. The decoded fields lastName, friendState and
            // lastActiveTimestampMs below show that those names are mapped.
            respond(
                """[{"id":"u1","username":"ann","phone_number":"+100","first_name":"Ann","last_name":"Lee",""" +
                    """"avatar_url":"https://img.example/u1.png","friend_state":"request_sent","last_active_timestamp_ms":5}]""",
                headers = headersOf(HttpHeaders.ContentType, "application/json"),
            )
        }
        val config = ApiServiceConfig.Builder().apply {
            setBaseUrl("https://api.app.example/api/")
            httpClient = HttpClient(engine) { install(ContentNegotiation) { json() } }
        }.build()

        val profiles = SearchServiceImpl(config).search("ann")

        assertEquals(1, profiles.size)
        assertEquals(UserId("u1"), profiles[0].id)
        assertEquals("Lee", profiles[0].lastName)
        // The string "request_sent" decodes to the REQUEST_SENT constant.
        assertEquals(FriendState.REQUEST_SENT, profiles[0].friendState)
        // The JSON number 5 is read as the Long 5.
        assertEquals(5L, profiles[0].lastActiveTimestampMs)
    }
}
