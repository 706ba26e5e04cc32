/*
 * Runs one of two InviteFriendsViewModel actions, chosen by kind, and emits the outcome as an
 * event. Kind 0 loads contacts through the navigator. Any other value fetches the current user's
 * share link through the reducer.
 */
package unnamed

class ShareLinkTask(
    private val host: InviteFriendsViewModel,
    private val kind: Byte,
) {
    suspend operator fun invoke() {
        when (kind) {
            0.toByte() -> {
                host.emitEvent(
                    ContactsUpdateEvent(
                        when (val r = host.navigator.execute(ContactsRequest())) {
                            is Success -> ContactsLoaded((r.value as ContactsResult).contacts)
                            is Failure -> ContactsLoadFailed(r.error)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                )
            }

            else -> {
                val userId = host.userSession.currentUserId()
                val result = host.reducer.execute(ProfileParams(userId.value, 4, true))
                // The failure is reported first, and the caller then receives ShareLinkUnavailable
                // instead of an exception.
                if (result is Failure) {
                    MessagesProcessor2.report(
                        "Failed to get share link",
                        result.error,
                        LogLevel2.ERROR,
                        "Failed to get share link"
                    )
                }
                val state = when (result) {
                    is Success -> ShareLinkReady(result.value as ShareLink)
                    is Failure -> ShareLinkUnavailable
                    else -> throw NoWhenBranchMatchedException()
                }
                host.emitEvent(ShareLinkUpdateEvent(state))
            }
        }
    }
}
