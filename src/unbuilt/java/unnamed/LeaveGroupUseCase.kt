/*
 * Use case that leaves a group through the repository's service, taking the group id from its
 * parameter object.
 */
package unnamed

internal class LeaveGroupUseCase(
    private val repository: InvitationRepository,
) : UseCase<GroupIdController, Unit>() {
    suspend fun doWork(groupId: GroupId) {
        repository.service.leaveGroup(groupId)
    }

    override suspend fun doWork(params: GroupIdController) {
        doWork(params.groupId)
    }
}
