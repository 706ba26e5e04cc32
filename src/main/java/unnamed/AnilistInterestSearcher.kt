/*
 * Searches AniList's GraphQL endpoint for anime matching a text and turns the hits into
 * GeneralInterest entries. search posts one query with the text as a variable. A non-success
 * status gives an empty list; otherwise the body is read into the nested Response classes and each
 * media item is mapped. Items with no English title are dropped, and a missing cover gives an
 * empty poster URL.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class AnilistInterestSearcher(
    private val client: HttpClient,
) : DriverSource {

    override suspend fun search(
        search: String,
    ): List<GeneralInterest> {
        val response = client.post("https://graphql.anilist.co") {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                // The query asks only for page 1 with 10 items sorted by search match, so at most
                // 10 interests come back. ${'$'} puts a literal dollar sign in the raw string, so
                // GraphQL sees $search instead of a Kotlin template.
                put("query", """
                    query (${'$'}search: String!) {
                      Page(page: 1, perPage: 10) {
                        media(search: ${'$'}search, type: ANIME, sort: SEARCH_MATCH) {
                          title {
                            english
                          }
                          coverImage {
                            medium
                          }
                        }
                      }
                    }
                """.trimIndent())
                // The search text goes in as a GraphQL variable, not spliced into the query text.
                putJsonObject("variables") {
                    put("search", search)
                }
            })
        }

        if (!response.status.isSuccess()) {
            return emptyList()
        }

        val data = response.body<Response>()

        // return@mapNotNull null skips a media item whose English title is null. For example, 3
        // results with one null English title yield 2 interests, and each has category "anime" and
        // no parent.
        return data.data.page.media.mapNotNull { media ->
            GeneralInterest(
                title = media.title?.english ?: return@mapNotNull null,
                category = "anime",
                posterUrl = media.coverImage?.medium ?: "",
                parent = null,
            )
        }
    }

    @Serializable
    private data class Response(
        val data: ResponseData,
    ) {

        @Serializable
        data class ResponseData(
            @SerialName("Page") val page: ResponseDataPage,
        ) {

            @Serializable
            data class ResponseDataPage(
                val media: List<ResponseDataPageMedia>,
            ) {

                @Serializable
                data class ResponseDataPageMedia(
                    val title: ResponseDataPageMediaTitle?,
                    val coverImage: ResponseDataPageMediaCoverImage?,
                ) {

                    @Serializable
                    data class ResponseDataPageMediaTitle(
                        val english: String?,
                    )

                    @Serializable
                    data class ResponseDataPageMediaCoverImage(
                        val medium: String?,
                    )
                }
            }
        }
    }
}
