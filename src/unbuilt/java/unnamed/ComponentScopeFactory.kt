/*
 * Builds a GroupInfoViewModel by calling the component scope's presenter factory with a coroutine
 * scope and the captured page state; the cast throws ClassCastException for any other result type.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ComponentScopeFactory(private val state: GroupInfoPageState) : Function2<ComponentScope, CoroutineScope, GroupInfoViewModel> {
    override fun invoke(componentScope: ComponentScope, scope: CoroutineScope): GroupInfoViewModel {

        return componentScope.presenterFactory()
            .invoke(scope, state) as GroupInfoViewModel
    }
}
