/*
 * Loads a group by name or by id from the gateway, saves it through the syncer, then waits for the
 * first value of that group's flows. The save runs before the wait, so the flows are read only
 * after storing.
 */
package unnamed

class ContentLoader(
    private val gateway: ApiRequestClient,
    private val cache: SyncDao,
    private val resolver: GroupDataSyncer,
    private val scheduler: GroupFlows
) {

    suspend fun fetchByName(name: String): AvatarCategory {

        val dto: GroupDto =
            gateway.fetchRecord(
                request = AcceptMatchingUserBody(name)
            )

        resolver.saveGroup(dto)

        // A null first value throws IllegalStateException instead of being returned.
        return PagingUtils.awaitFirst(
            scheduler.flowsFor(dto.groupId)
        ) ?: error("Required value was null.")
    }

    suspend fun fetchByRequest(
        groupId: GroupId
    ): AvatarCategory {

        val dto: GroupDto =
            gateway.fetchRecordWithBody(
                request = GroupIdBody(groupId)
            )

        resolver.saveGroup(dto)

        return PagingUtils.awaitFirst(
            scheduler.flowsFor(dto.groupId)
        ) ?: error("Required value was null.")
    }
}
