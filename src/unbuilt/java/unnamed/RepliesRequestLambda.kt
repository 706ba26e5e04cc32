/*
 * Packs one of two lambdas into one Function2, chosen by kind. Kind 0 draws a ToggleRow from a
 * ListState and four click callbacks. Kind 1 fills in a group replies request. The private
 * constructor's generically named fields carry whichever arguments the public constructor
 * supplied, and invoke casts them back to the types that kind needs.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath

class RepliesRequestLambda private constructor(
    val kind: Byte,
    val clientConfig: Any?,
    val timestampMs: Long,
    val threadId: Any?,
    val replyId: Any?,
    val updateIndex: Any?,
    val requestBuilder: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Sets kind 1, for configuring the request for a group's replies.
     */
    constructor(
        clientConfig: FriendApi,
        threadId: GroupId,
        timestampMs: Long,
        replyId: String?,
        updateIndex: Int?,
        requestBuilder: HttpRequestBuilder
    ) : this(
        kind = 1,
        clientConfig = clientConfig,
        timestampMs = timestampMs,
        threadId = threadId,
        replyId = replyId,
        updateIndex = updateIndex,
        requestBuilder = requestBuilder
    )

    /**
     * Sets kind 0: the four callbacks are stored in threadId, replyId, updateIndex and
     * requestBuilder in that order, and flags is discarded.
     */
    constructor(
        clientConfig: ListState,
        timestampMs: Long,
        clickA: () -> Unit,
        clickB: () -> Unit,
        clickC: () -> Unit,
        clickD: () -> Unit,
        @Suppress("UNUSED_PARAMETER") flags: Int
    ) : this(
        kind = 0,
        clientConfig = clientConfig,
        timestampMs = timestampMs,
        threadId = clickA,
        replyId = clickB,
        updateIndex = clickC,
        requestBuilder = clickD
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any =
        when (kind.toInt()) {
            0 -> {
                // p1 must be the composer and p2 is ignored; timestampMs is passed as the row
                // index.
                SettingsComposablesKt2.ToggleRow(
                    viewState = clientConfig as ListState,
                    index = timestampMs,
                    onCellClick = threadId as () -> Unit,
                    onSubmitClick = replyId as () -> Unit,
                    onTextFieldGroupCancel = updateIndex as () -> Unit,
                    onTextFieldGroupUpdate = requestBuilder as () -> Unit,
                    composer = (p1 as qa3),
                    changed = BitMaskUtils.c(9)
                )
                Unit
            }

            else -> {
                val clientConfig = clientConfig as FriendApi
                val threadId = threadId as GroupId
                val replyId = replyId as String?
                val updateIndex = updateIndex as Int?
                val requestBuilder = requestBuilder as HttpRequestBuilder
                // p1 is the URLBuilder that receives the path, and p2 is ignored.
                val p1 = p1 as URLBuilder
                // Joins baseUrl, "v1/group/", the URL-path-encoded thread id and "/replies_id"; a
                // thread id whose string form is "g 1" becomes "g%201" in the path.
                ProtoRegistry.appendPath(
                    clientConfig.baseUrl,
                    "v1/group/",
                    threadId.toString().encodeURLPath(),
                    "/replies_id",
                    p1
                )
                // The timestamp is always sent, so 1700 gives first_timestamp_ms=1700.
                requestBuilder.parameter("first_timestamp_ms", timestampMs.toString())
                // reply_id and update_index are added only when non-null and are otherwise left
                // out entirely.
                replyId?.let { requestBuilder.parameter("reply_id", it) }
                updateIndex?.let { requestBuilder.parameter("update_index", it.toString()) }
                Unit
            }
        }
}
