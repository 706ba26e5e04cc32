/*
 * Drives three friend calls through AccountApiImpl against a MockEngine that records each
 * request's path and body text, then compares the list in call order. Each endpoint path is joined
 * onto the base path ending in api. The expected bodies fix the JSON field order and show that
 * empty maps are still sent as {}.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.engine.mock.toByteArray
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.HttpMethod
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * AccountApiImpl posts FriendManager's friend changes through AccountRequest and AccountUrlBuilder;
 * a MockEngine answers in place of the backend.
 */
class AccountApiImplTest {
    @Test
    fun friendCallsPostTheirBodiesToTheAccountEndpoints() = runBlocking {
        val seen = mutableListOf<String>()
        val engine = MockEngine { request ->
            assertEquals(HttpMethod.Post, request.method)
            // Only the encoded path is kept, so the host is not compared. The body bytes are read
            // back as text.
            seen += request.url.encodedPath + " " + String(request.body.toByteArray())
            // Each call gets an empty answer, because the test checks only what was sent.
            respond("")
        }
        val config = ApiServiceConfig.Builder().apply {
            setBaseUrl("https://api.app.example/api/")
            httpClient = HttpClient(engine) { install(ContentNegotiation) { json() } }
        }.build()
        val api = AccountApiImpl(config.baseUrl, config.httpClient, KtorfitConverterHelper(config))

        // update goes to follow and deleteFriends to unfollow, each with the whole
        // FriendRequestBody serialized.
        api.update(FriendRequestBody(listOf("u1"), "search", emptyMap(), mapOf("k" to "v")))
        api.deleteFriends(FriendRequestBody(listOf("u2"), "profile", emptyMap(), emptyMap()))
        api.addFriend(FriendAcceptBody("u3", "link"))

        assertEquals(
            listOf(
                """/api/v1/account/follow {"userIds":["u1"],"source":"search","suggestionCircles":{},"properties":{"k":"v"}}""",
                """/api/v1/account/unfollow {"userIds":["u2"],"source":"profile","suggestionCircles":{},"properties":{}}""",
                """/api/v1/account/force-friend {"userId":"u3","linkId":"link"}""",
            ),
            seen,
        )
    }
}
