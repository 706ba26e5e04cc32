/*
 * Posts user ids to the tree worker in deduplicated batches as JSON id lists and merges the ids
 * from every reply into one set. Each post goes through requestWithAuth, which retries once with a
 * refreshed session on 401 and throws on any other failure, so one failed batch loses the ids
 * already gathered.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

class TreeWorkerClient(
    private val client: HttpClient,
    private val json: Json,
    private val authProvider: SessionRepository,
) {
    /**
     * Sends the distinct ids of the given [trees] to the tree worker in batches of 50 and returns
     * the ids it answers with.
     */
    suspend fun fetchTreesInBatches(trees: Collection<UserId>, accountId: String): Set<UserId> {
        // Deduplication runs before chunking: for example, 120 ids with 20 repeats give two
        // batches of 50.
        val batches = trees.map { it.value }.distinct().chunked(50)
        val ids = ArrayList<String>()
        for (batch in batches) {
            // The body is encoded outside the lambda, so a retry resends the same text.
            val body = json.encodeToString(TreeIdList.serializer(), TreeIdList(batch))
            val response = requestWithAuth(accountId) { token ->
                client.post {
                    bearerAuth(token)
                    setBody(body)
                }
            }
            ids.addAll(json.decodeFromString(TreeIdList.serializer(), response.bodyAsText()).ids)
        }
        // Ids repeated across replies collapse here into one set entry.
        return ids.map { UserId(it) }.toSet()
    }

    private suspend fun requestWithAuth(
        accountId: String,
        request: suspend (String) -> HttpResponse,
    ): HttpResponse {
        var response = request(authProvider.getSession(accountId, false).session)
        // A rejected token is refreshed and the request sent once more
        if (response.status == HttpStatusCode.Unauthorized) {
            response = request(authProvider.getSession(accountId, true).session)
        }
        // A second 401 also ends here, since only one retry is made.
        check(response.status.isSuccess()) { "The tree worker answered ${response.status.value}" }
        return response
    }
}
