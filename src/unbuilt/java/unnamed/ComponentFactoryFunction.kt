/*
 * Wraps a ViewState as a function that builds a GroupCollagePresenter through a ComposeScope's
 * presenter factory, given a coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ComponentFactoryFunction(private val factory: ViewState) : Function2<ComposeScope, CoroutineScope, GroupCollagePresenter> {
    override fun invoke(component: ComposeScope, scope: CoroutineScope): GroupCollagePresenter {
        return component.presenterFactory().invoke(scope, factory) as GroupCollagePresenter
    }
}
