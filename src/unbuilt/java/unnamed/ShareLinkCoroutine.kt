/*
 * Runs one of two view-model requests, chosen by kind, and sends the outcome as an event. The
 * invite flow result becomes an InviteResultEvent, while a share-link lookup for the navigator's
 * room becomes a ShareLinkEvent. Null or unrecognised results go to
 * CodecUtilsHandler.throwUnsupported and send nothing.
 */
package unnamed

class ShareLinkCoroutine(
    private val owner: AccountInviteViewModel,
    private val kind: Byte
) {
    suspend fun send() {
        if (kind == 0.toByte()) {
            val result = owner.inviteFlow.execute(InviteRequest())
            val state = when {
                result == null -> {
                    CodecUtilsHandler.throwUnsupported()
                    return
                }
                result is Success -> ErrorDetails(result.value as InviteInfo)
                result is Failure -> FailedState(result.error)
                else -> {
                    CodecUtilsHandler.throwUnsupported()
                    return
                }
            }
            owner.sendEvent(InviteResultEvent(state))
        } else {
            // Suspends until the navigator supplies the room, which is cast to String.
            val room = owner.navigator.awaitRoom() as String
            val result = owner.session.execute(ProfileParams(room, 4, true))
            // A failed lookup is logged at error level first, and then still sent on as
            // ShareLinkFailed.
            if (result is Failure) {
                StringBuilderHelper.log("Failed to get share link", result.error, LogLevel2.ERROR, "Failed to get share link")
            }
            val link = when (result) {
                null -> {
                    CodecUtilsHandler.throwUnsupported()
                    return
                }
                is Success -> ParamsHolder(result.value as ShareLinkParams)
                is Failure -> ShareLinkFailed
                else -> {
                    CodecUtilsHandler.throwUnsupported()
                    return
                }
            }
            owner.sendEvent(ShareLinkEvent(link))
        }
    }
}
