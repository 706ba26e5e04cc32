/*
 * Creates a group through the repository, hands it to the group-added handler, then calls
 * markAllRead on the inbox provider and returns the group.
 */
package unnamed

import kotlin.Unit

class LoadInboxUseCase(
    private val repository: GroupRepository,
    private val inboxDataProvider: InboxDataProvider,
    private val handleGroupAdded: HandleGroupAdded
) : UseCase<Unit, Group>() {

    override suspend fun execute(parameter: Unit): Group {
        val group = repository.create()

        handleGroupAdded(group)

        inboxDataProvider.markAllRead()

        return group
    }
}
