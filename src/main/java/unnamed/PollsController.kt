/*
 * Keeps an in-memory list of polls that a socket request fills and that later poll payloads
 * update. loadPolls fetches and decodes all polls and converts each one with toPoll. It merges
 * them through onNewPoll without per-poll events, then sends a single event. onNewPoll discards
 * the incoming poll when the session cannot view polls and appends polls with unknown ids. For a
 * known id, it keeps the stored question, flags and creator but takes the new options and voters.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class PollsController(val session: PollPermissions, val api: SockratesSocketService) :
    GenericEmitter(6) {
    val polls = ArrayList<Poll>()

    val socketHandler = SocketEventHandler(4, this)

    suspend fun loadPolls() {
        Logger2.logDebug(LogBatcher.instance, "RealtimeKitPolls::loadPolls::")
        try {
            val requestBytes = SockratesSocketService.sendRequest(PollRequestType.GET_POLLS.id, api, null)
            if (requestBytes != null) {
                val pollsResponse = GetPollsResponse.ADAPTER.decode(requestBytes)
                pollsResponse.polls.forEach { apiPollData ->
                    onNewPoll(poll = toPoll(apiPollData), sendUpdateEvent = false)
                }
                // The single event goes out after the whole batch, and only when the list is
                // nonempty, which counts polls held before this load too.
                if (polls.isNotEmpty()) {
                    sendEvent(EntryJoiner(29))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below does not swallow coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            // A failed request or decode leaves the poll list as it is.
            Logger2.logWarning("PollsController::loadPolls::failed ${e.message}")
        }
    }

    fun onNewPoll(poll: Poll, sendUpdateEvent: Boolean) {
        if (!session.canView) {
            Logger2.logWarning("PollsController::onNewPoll::not permitted to view poll")
            return
        }
        // Matching is by id only, so a repeated id in a response merges into one entry.
        val existing = polls.firstOrNull { it.id == poll.id }
        if (existing == null) {
            polls.add(poll)
            if (sendUpdateEvent) {
                sendEvent(RefreshEvent(2))
                sendEvent(RefreshEvent(2))
            }
        } else {
            val updatedPoll =
                Poll(
                    id = existing.id,
                    question = existing.question,
                    anonymous = existing.anonymous,
                    hideVotes = existing.hideVotes,
                    createdBy = existing.createdBy,
                    options = poll.options,
                    voted = poll.voted,
                )
            // Removing and re-adding at the same index keeps the poll's position in the list.
            val indexOf = polls.indexOf(existing)
            polls.removeAt(indexOf)
            polls.add(indexOf, updatedPoll)

            if (sendUpdateEvent) {
                sendEvent(RefreshEvent(2))
                sendEvent(RefreshEvent(2))
            }
        }
    }

    companion object {
        fun toPoll(apiPollData: PollData): Poll {
            val options = ArrayList<PollOption>()
            val ids = ArrayList<String>()
            apiPollData.options.forEach { apiPollOption ->
                val votes = ArrayList<PollVote2>()
                // A null count becomes 0.
                options.add(
                    PollOption(
                        apiPollOption.count?.toInt() ?: 0,
                        apiPollOption.text,
                        votes
                    )
                )
                apiPollOption.votes.forEach {
                    votes.add(PollVote2(it.userId, it.name))
                    // A user who voted on two options is added twice here, and toSet in the return
                    // removes the repeat while keeping first-seen order.
                    ids.add(it.userId)
                }
            }
            return Poll(
                id = apiPollData.id,
                question = apiPollData.question,
                anonymous = apiPollData.anonymous,
                hideVotes = apiPollData.hideVotes,
                createdBy = apiPollData.createdBy,
                options = options,
                voted = ids.toSet().toList(),
            )
        }
    }
}
