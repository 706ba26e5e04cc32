package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Producers for rememberProducedValue, chosen by [kind]: each builds a screen's presenter from the
 * object graph, the composition's scope and the flow of the composable's source value.
 * Kind 20 is the sign-in root's view model (SignInRoot.ProgressDialog; the source is the
 * deep link to handle), built as SignInFactory builds it.
 */
class StateFactory2(@JvmField val kind: Byte) : (AppComponent, CoroutineScope, StateFlow<Any?>) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(component: AppComponent, scope: CoroutineScope, params: StateFlow<Any?>): Any =
        when (kind.toInt()) {
            20 -> SignInFactory(component).invoke(scope, params as StateFlow<RootDeeplink?>)
            else -> throw IllegalArgumentException("StateFactory2: no producer of kind $kind")
        }
}
