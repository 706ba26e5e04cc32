package unnamed

import kotlinx.coroutines.flow.firstOrNull

class ReactGroupReply(
    val observeGroup: GetGroupUseCase,
    val repository: GroupRepliesRepository,
    val observeAccount: ObserveAccount,
) : UseCase<ReactGroupReply.Params, Unit>() {

    override suspend fun execute(params: Params): Unit = doWork(params)

    data class Params(
        val reply: GroupReply,
        val type: GroupReaction.ReactionType,
        val shouldAdd: Boolean
    )

    suspend fun doWork(params: Params) {
        val account = observeAccount()
        val (reply, _, shouldAdd) = params
        // Only reactions of the requested type count here. Other content kinds return without reacting.
        val hasReacted = when (val content = reply.content) {
            is GroupReply.ReplyContent.AddedMedia -> {
                val group = observeGroup(GetGroupUseCase.Params.ByKey(reply.key.groupKey, null)).getOrNull()?.firstOrNull()?.getOrNull()
                val media = content.media.toList()

                // The account has reacted only if it reacted with this type on every media item of the reply
                val reactionCount = (group?.collection ?: emptyList()).asSequence()
                    .filter { it.id in media }
                    .map { it.reactions }
                    .count { reactions -> reactions.any { AccountKey(it.userId) == account && it.type == params.type } }

                // With no media items both sides are zero, so the reply counts as reacted; if the
                // group isn't found, no reactions are counted.
                reactionCount == media.size
            }

            is GroupReply.ReplyContent.Text -> reply.reactions.filter { it.type == params.type }.map { AccountKey(it.userId) }.toSet().contains(account)

            else -> return
        }

        // Skip the repository call when the requested state already holds: adding an existing
        // reaction or removing an absent one.
        if (hasReacted && shouldAdd) return
        if (hasReacted.not() && shouldAdd.not()) return

        repository.react(reply, params.type, params.shouldAdd)
    }
}
