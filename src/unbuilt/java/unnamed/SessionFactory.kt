/*
 * Builds a GroupMembersPresenter from a parent scope and members state, taking its action, effect
 * and event executors from the component on each call.
 */
package unnamed

class SessionFactory(
    private val component: ConnectionSource,
) : (
    CoroutineScopeHolder,
    MembersState,
) -> GroupMembersPresenter {
    override fun invoke(
        p1: CoroutineScopeHolder,
        p2: MembersState,
    ): GroupMembersPresenter =
        GroupMembersPresenter(
            parentScope = p1,
            args = p2,
            connections = component.actions(),
            jobExecutor = component.effects(),
            requestExecutor = component.events(),
        )
}
