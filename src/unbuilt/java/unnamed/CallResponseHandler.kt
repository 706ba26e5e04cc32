/*
 * Answers a pending chat invite and records analytics only when the backend call returns Success.
 * When both accepted and report are true it accepts the chat; otherwise it updates the pending
 * chat ref built from chatId, passing report along. The kind selects which owner and state types
 * are cast and used.
 */
package unnamed

class CallResponseHandler(
    val accepted: Boolean,
    val report: Boolean,
    val owner: Any,
    val state: Any,
    val chatId: String,
    val kind: Byte,
) {
    suspend operator fun invoke(scope: TaskScope) {
        // Kind 0 expects owner CoroutineRunners with ItemState; any other value expects
        // ScheduleViewModel with ChatSplitState, or the casts throw.
        when (kind.toInt()) {
            0 -> {
                val wb = owner as CoroutineRunners
                if (!accepted || !report) {
                    val outcome = wb.updatePendingChats.execute(
                        PendingChatUpdate(Lists.singleton(ChatRef(chatId)), "pending_chat", null, report)
                    )
                    if (outcome is Success) {
                        // Here accepted and report are never both true, so accepted=true,
                        // report=false tracks DECLINE, while accepted=false tracks nothing.
                        if (accepted) {
                            Analytics.track(InviteResponseEvent(if (report) InviteResponse.ACCEPT else InviteResponse.DECLINE))
                        }
                    }
                } else {
                    // The accepted chat's id comes from the state's item, not from the chatId
                    // field.
                    val outcome = wb.acceptChat.execute(AcceptChatRequest((state as ItemState).item.chatId()))
                    if (outcome is Success) {
                        Analytics.track(InviteResponseEvent(InviteResponse.ACCEPT))
                    }
                }
            }

            else -> {
                val rm = owner as ScheduleViewModel
                if (!accepted || !report) {
                    val outcome = rm.updatePendingChats.execute(
                        PendingChatUpdate(Lists.singleton(ChatRef(chatId)), "pending_chat", null, report)
                    )
                    if (outcome is Success) {
                        if (accepted) {
                            Analytics.track(InviteResponseEvent(if (report) InviteResponse.ACCEPT else InviteResponse.DECLINE))
                        }
                    }
                } else {
                    // Here the id is read from ChatSplitState's chatId, again ignoring the chatId
                    // field.
                    val outcome = rm.acceptChat.execute(AcceptChatRequest((state as ChatSplitState).chatId))
                    if (outcome is Success) {
                        Analytics.track(InviteResponseEvent(InviteResponse.ACCEPT))
                    }
                }
            }
        }
    }
}
