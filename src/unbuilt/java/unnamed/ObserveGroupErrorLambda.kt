/*
 * Reacts to errors from observing a group. GroupNotFound sends GroupDeleted to the presenter, and
 * every other error is ignored without being rethrown.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class ObserveGroupErrorLambda(
    private val owner: GroupMembersPresenter
) {
    suspend operator fun invoke(flow: FlowCollector<*>, error: Throwable) {
        when (error) {
            is GroupError.GroupNotFound -> {
                owner.sendAction(ProfileEvent.GroupDeleted)
            }
            else -> {
            }
        }
    }
}
