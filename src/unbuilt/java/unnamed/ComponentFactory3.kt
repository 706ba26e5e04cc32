/*
 * Function object that builds a PredefinedGroupsPresenter through the ComposeScope's factory,
 * passing the coroutine scope and the stored state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ComponentFactory3(
        private val factory: PredefinedGroupsState
) : (ComposeScope, CoroutineScope) -> PredefinedGroupsPresenter {
    override fun invoke(p1: ComposeScope, p2: CoroutineScope): PredefinedGroupsPresenter {
        return p1.predefinedGroupsPresenterFactory(p2, factory)
    }
}
