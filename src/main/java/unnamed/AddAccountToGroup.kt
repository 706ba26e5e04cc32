package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Use case for adding the account to a group.
 *
 * Reports where the invitation came from ("qr" or "link"), passes the returned
 * group to [handleGroupAdded] and refreshes the inbox.
 */
class AddAccountToGroup(
    private val repository: ServiceHolder,
    private val inboxDataProvider: InboxDataProvider,
    private val handleGroupAdded: AbstractUnitAction,
) : UseCase<AddAccountToGroup.Params, Group>() {

    /**
     * Keep this serial name stable, since stored or sent params are matched by it.
     */
    @Serializable
    @SerialName("app.salo.interactors.group.invitation.AddAccountToGroup.Params")
    data class Params(
        val groupId: GroupId,
        val isFromQr: Boolean,
    )

    override suspend fun doWork(params: Params): Group {
        val (groupId, isFromQr) = params
        val source = if (isFromQr) "qr" else "link"
        val group = repository.service.addAccountToGroup(
            groupId,
            AddAccountToGroupBody(source, null, null)
        )
        /**
         * Runs only after the service call succeeds; a failure there skips both the handler and
         * the inbox refresh.
         */
        handleGroupAdded.execute(group)
        inboxDataProvider.refresh()
        return group
    }

}
