/*
 * Streams the presenter's group observation for one group id into the given collector, looking the
 * flow up only when invoked.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits everything from the presenter's group observation flow for [groupId].
 */
private class ObserveCurrentGroupLambda(
    private val groupId: GroupId,
    private val presenter: AddFriendsToGroupPresenter,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val groupFlow = presenter.observeGroup
            .execute(GroupFlowsBuilder.Params.GroupFlowsCollector(groupId))
            .getOrThrow()
        // emitAll suspends until the group flow completes, so this call lasts as long as that
        // flow.
        collector.emitAll(groupFlow)
    }

}
