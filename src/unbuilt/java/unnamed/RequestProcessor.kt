/*
 * Turns a group id into a stream of groups and checks that a group's shape suits its type. doWork
 * maps the store's state for that id through GroupFlowTask and collects it on the shared work
 * context. validate throws GroupNotFoundException for removed groups or wrong member counts.
 */
package unnamed

class RequestProcessor(
    val groupRepository: GroupRepository,
    val stateStore: ItemStateStore,
    val roomConnector: RoomConnector,
) : FetcherBase() {

    override suspend fun doWork(target: Any?): Any? {
        // The target must be a GroupId, otherwise the cast throws.
        val groupId = (target as GroupId)
        val groupStream = FlowMapper3.transformWith(
            ChatComposables.toFlow(OperationChecker(stateStore.stateFlow, groupId, 21)),
            GroupFlowTask(null, this, groupId, 5)
        )
        return FlowContextSwitcher.runOn(
            Collectable(groupStream, this, 2),
            CoroutineContextHolder.shared.workContext
        )
    }

    /** Returns [group] if it is valid for its type, otherwise throws. */
    @Throws(GroupNotFoundException::class)
    suspend fun validate(group: Group): Group {
        if (group.isRemoved) throw GroupNotFoundException()
        // A P2P group whose source is none of the three listed kinds needs exactly two members, so
        // three members throws.
        if (
            (group.type == GroupType.P2P) &&
            !(group.source is SendType) &&
            !(group.source is TextContent) &&
            !(group.source is LinkContent) &&
            (group.members.size != 2)
        ) {
            throw GroupNotFoundException()
        }
        val textSource = group.source
        // A one-member P2P group whose text source belongs to the current user is rejected; the
        // link case below follows the same rule.
        if (group.type == GroupType.P2P && textSource is TextContent && group.members.size == 1) {
            if (textSource.userId == roomConnector.currentUserId()) throw GroupNotFoundException()
        }
        val linkSource = group.source
        if (group.type == GroupType.P2P && linkSource is LinkContent && group.members.size == 1) {
            if (linkSource.userId == roomConnector.currentUserId()) throw GroupNotFoundException()
        }
        // DIRECT needs two members, while SAVED and ROOM each need exactly one.
        if (group.type == GroupType.DIRECT && group.members.size != 2) throw GroupNotFoundException()
        if (group.type == GroupType.SAVED && group.members.size != 1) throw GroupNotFoundException()
        if (group.type == GroupType.ROOM && group.members.size != 1) throw GroupNotFoundException()
        return group
    }
}
