/*
 * Builds a group info presenter from a scope holder and page state, calling the connection
 * source's groupInfoRepo on each creation.
 */
package unnamed

class ActionFactory(private val config: ConnectionSource) :
    (CoroutineScopeHolder, GroupInfoPageState) -> GroupInfoPresenter {

    override fun invoke(
        coroutineScopeHolder: CoroutineScopeHolder,
        groupInfoPageState: GroupInfoPageState
    ) = GroupInfoPresenter(
        coroutineScopeHolder,
        groupInfoPageState,
        groupInfoRepo = config.groupInfoRepo()
    )
}
