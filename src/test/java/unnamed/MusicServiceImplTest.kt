/*
 * Calls the music service's chart and track search against a MockEngine that answers both with the
 * same one-track JSON. It then checks both request URLs in order and the decoded chart track. The
 * JSON content type header lets ContentNegotiation decode the body into the track model.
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

/**
 * MusicServiceImpl (the Deezer client, built on https://api.deezer.com/ by ServiceFactory4 case 27):
 * the chart (RequestConfigurator, ChartUrlBuilder) and the track search (SearchRequestBuilder,
 * MusicSearchUrlBuilder); a MockEngine answers in place of Deezer.
 */
class MusicServiceImplTest {
    @Test
    fun chartAndSearchGetTheirDeezerUrlsAndDecodeTracks() = runBlocking {
        val engine = MockEngine { request ->
            assertEquals(HttpMethod.Get, request.method)
            respond(
                """{"data":[{"id":7,"title":"Song","preview":"https://cdn.example/7.mp3",""" +
                    """"artist":{"id":1,"name":"Ann","picture_medium":"https://img.example/a.jpg"},"album":{"id":2,"cover_medium":"c"}}]}""",
                headers = headersOf(HttpHeaders.ContentType, "application/json"),
            )
        }
        val config = ApiServiceConfig.Builder().apply {
            setBaseUrl("https://api.deezer.com/")
            httpClient = HttpClient(engine) { install(ContentNegotiation) { json() } }
        }.build()
        // Unlike the other clients, MusicServiceImpl takes the whole config and reads the base URL
        // and client from it.
        val service = MusicServiceImpl(config)

        val chart = service.chart()
        // Only this call's URL is checked, where the space in the query is encoded as a plus sign.
        service.search("daft punk")

        assertEquals(
            listOf("https://api.deezer.com/chart/0/tracks", "https://api.deezer.com/search/track?q=daft+punk"),
            engine.requestHistory.map { it.url.toString() },
        )
        val track = chart.data!!.single()
        assertEquals("Song", track.title)
        // picture_medium and cover_medium decode into camelCase properties. The preview field is
        // not checked here.
        assertEquals("https://img.example/a.jpg", track.artist!!.pictureMedium)
        assertEquals("c", track.album!!.coverMedium)
    }
}
