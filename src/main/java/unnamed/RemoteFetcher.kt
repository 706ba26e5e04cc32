/*
 * Fetches general interests with a GET to v2/general_interests under baseUrl. The converter helper
 * runs the request on the given client and returns the result as GetGeneralInterestsResponse.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

class RemoteFetcher(
    private val baseUrl: String,
    private val client: HttpClient,
    private val serializer: KtorfitConverterHelper,
) {
    suspend fun fetch(): GetGeneralInterestsResponse {
        return serializer.executeStatement(
            client,
            {
                method = HttpMethod.Get
                url { takeFrom("$baseUrl/v2/general_interests") }
            },
            typeInfo<GetGeneralInterestsResponse>(),
            "",
        )
    }
}
