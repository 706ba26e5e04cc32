/*
 * Adapts HomeRouter's deeplink presenter builder to the three-argument TriFunction interface.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class DeeplinkPresenterFactory :
    TriFunction<HomeRouter, CoroutineScope, StateFlow<DeeplinkItem?>, DeeplinkPresenter> {
    /**
     * Asks the router for a fresh builder on every call, then applies it to the scope and flow.
     */
    override fun apply(
        r: HomeRouter,
        presenterScope: CoroutineScope,
        deeplinks: StateFlow<DeeplinkItem?>
    ): DeeplinkPresenter =
        r.createDeeplinkPresenter().invoke(presenterScope, deeplinks)
}
