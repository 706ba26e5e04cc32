/*
 * Builds the react URL for one reply in a group. The group id and message id each pass through
 * zE.g before being placed in the path under the configured base URL.
 */
package unnamed

class ReactToReplyUrlBuilder(
    val apiConfig: ApiConfig,
    val groupId: GroupId,
    val messageId: String,
) : (ZG2, ZG2) -> Unit {
    override fun invoke(builder: ZG2, it: ZG2) {
        eH2.b(
            builder,
            "${apiConfig.settings.baseUrl}v1/group/${zE.g(groupId.toString(), false)}/reply/${zE.g(messageId, false)}/react"
        )
    }
}
