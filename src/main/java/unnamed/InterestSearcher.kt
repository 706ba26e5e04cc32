/*
 * Searches one outside catalogue for interests that match a text and turns the hits into
 * GeneralInterest entries. The type byte, fixed at construction, picks the backend in search. Each
 * private search sends a GET built with InterestQueryParams, returns an empty list on a
 * non-success status, and otherwise decodes the body into the nested serializable models. Each
 * backend stamps its own category string, and none sets a parent.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// type selects the backend: 0 is Deezer, 1 is TVmaze, anything else is Wikidata
class InterestSearcher(private val client: HttpClient, private val type: Byte) : DriverSource {
    override suspend fun search(s: String): List<GeneralInterest> {
        return when (type) {
            0.toByte() -> searchDeezer(s)
            1.toByte() -> searchTvmaze(s)
            else -> searchWikidata(s)
        }
    }

    private suspend fun searchDeezer(s: String): List<GeneralInterest> {
        val response = client.get("https://api.deezer.com/search/artist") {
            url(InterestQueryParams(s, 7))
        }
        if (!response.status.isSuccess()) {
            return emptyList()
        }
        val body = response.body<Response>()
        // Only artists with more than 1000 fans and at least one album are kept, so one with
        // exactly 1000 fans is dropped; a missing picture becomes an empty string.
        return body.data.filter { it.stars > 1000 && it.nb_album > 0 }.map {
            GeneralInterest(it.name, "music", it.picture_medium ?: "", parent = null)
        }
    }

    private suspend fun searchTvmaze(s: String): List<GeneralInterest> {
        val response = client.get("https://api.tvmaze.com/search/shows") {
            url(InterestQueryParams(s, 28))
        }
        if (!response.status.isSuccess()) {
            return emptyList()
        }
        val text = response.body<String>()
        println(text)
        val body = response.body<List<ShowContainer>>()
        return body.map {
            // A show with no image gets an empty image string.
            GeneralInterest(it.show.name, "tv_film", it.show.image?.medium ?: "", parent = null)
        }
    }

    private suspend fun searchWikidata(s: String): List<GeneralInterest> {
        val response = client.get("https://www.wikidata.org/w/api.php") {
            url(InterestQueryParams(s, 29))
        }
        if (!response.status.isSuccess()) {
            return emptyList()
        }
        val body = response.body<Response2>()
        // Wikidata entries carry only a title, so the image is always empty.
        return body.entries.map {
            GeneralInterest(it.title, "general", "", parent = null)
        }
    }

    // Deezer's /search/artist body: the matching artists under "data"; stars is the fan count.
    @Serializable
    private data class Response(val data: List<Artist>) {
        @Serializable
        data class Artist(
            val name: String,
            val picture_medium: String? = null,
            val nb_album: Int = 0,
            @SerialName("nb_fan") val stars: Int = 0,
        )
    }

    // One TVmaze /search/shows hit: the show under "show".
    @Serializable
    private data class ShowContainer(val show: Show)
}
