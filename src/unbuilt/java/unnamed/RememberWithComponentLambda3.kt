/*
 * Builds a ScreenPresenter by passing the scope to the component's presenter factory and casting
 * the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RememberWithComponentLambda3 : (AppComponent, CoroutineScope) -> ScreenPresenter {
    override fun invoke(component: AppComponent, presenterScope: CoroutineScope): ScreenPresenter =
        component.presenterFactory().invoke(presenterScope) as ScreenPresenter
}
