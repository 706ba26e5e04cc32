package unnamed

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPath
import io.ktor.http.isSuccess

/** The API client's config as the replies' URL builder reads its base URL. */
typealias GroupApi = ApiServiceConfig

/**
 * The group replies API (EntryDao, as GroupRepliesRepository calls it) on the app's API client: a
 * reply is posted to v1/group/{id}/add-reply, deleted through v1/group/{g}/reply/{r}/delete and
 * reacted to through .../react (ReplyUrlBuilder). A refused request throws, so the repository
 * marks the reply as failed.
 */
class GroupRepliesApi(private val api: ApiServiceConfig) : EntryDao {
    override suspend fun updateEntry(groupId: GroupId, reply: RareGroupReply) {
        api.httpClient.post(api.baseUrl + "v1/group/" + groupId.toString().encodeURLPath() + "/add-reply") {
            contentType(ContentType.Application.Json)
            setBody(reply)
        }.orThrow()
    }

    override suspend fun deleteEntry(groupId: GroupId, replyId: String) {
        api.httpClient.post { url(ReplyUrlBuilder(api, groupId, replyId, 0)) }.orThrow()
    }

    override suspend fun insertEntry(groupId: GroupId, replyId: String, body: GroupReplyReactionBody) {
        api.httpClient.post {
            url(ReplyUrlBuilder(api, groupId, replyId, 1))
            contentType(ContentType.Application.Json)
            setBody(body)
        }.orThrow()
    }

    private fun HttpResponse.orThrow() {
        if (!status.isSuccess()) throw IllegalStateException("${call.request.url} answered $status")
    }
}

/** The graph's replies repository: the replies API and the database's reply rows. */
fun AppComponent.groupRepliesRepository(): GroupRepliesRepository =
    GroupRepliesRepository(GroupRepliesApi(provideKtorfit()), provideAppDatabase().getReplyDao(), provideObserveAccount())
