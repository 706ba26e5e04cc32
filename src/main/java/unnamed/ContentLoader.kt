/*
 * Fetches a group record from the remote gateway, stores it through the group DAO, then returns
 * the first value of that group's flow. Saving happens before the read, so the caller gets the
 * stored group rather than the raw response.
 */
package unnamed

import kotlinx.coroutines.flow.first

class ContentLoader(
    private val gateway: ApiRequestClient,
    private val cache: SyncDao,
    private val resolver: GroupDao,
    private val scheduler: GroupFlows
) {

    suspend fun fetchByName(name: String): Group {

        val dto: GroupDto =
            gateway.fetchRecord(
                request = AcceptMatchingUserBody(name)
            )

        resolver.saveGroup(dto)

        // A null first emission throws IllegalStateException with this message.
        return scheduler.flowsFor(dto.groupId).first() ?: error("Required value was null.")
    }

    suspend fun fetchByRequest(
        groupId: GroupId
    ): Group {

        val dto: GroupDto =
            gateway.fetchRecordWithBody(
                request = AcceptMatchingRequestBody(groupId)
            )

        resolver.saveGroup(dto)

        return scheduler.flowsFor(dto.groupId).first() ?: error("Required value was null.")
    }
}
