package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Producers for rememberProducedValue, chosen by [kind]: each builds a screen's presenter from the
 * object graph, the composition's scope and the flow of the composable's source value.
 * Kind 20 is the sign-in root's view model (SignInRoot.ProgressDialog; the source is the
 * deep link to handle), built as SignInFactory builds it. The view model's actions keep nothing while
 * its state is uncollected, so it is handed the link once the screen collects that state (a cold
 * start's link would be dropped).
 */
class StateFactory2(@JvmField val kind: Byte) : (AppComponent, CoroutineScope, StateFlow<Any?>) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(component: AppComponent, scope: CoroutineScope, params: StateFlow<Any?>): Any =
        when (kind.toInt()) {
            20 -> {
                val link = MutableStateFlow<RootDeeplink?>(null)
                SignInFactory(component).invoke(scope, link).also { model ->
                    scope.launch {
                        model.actions.subscriptionCount.first { it > 0 }
                        (params as StateFlow<RootDeeplink?>).collect(link)
                    }
                }
            }
            else -> throw IllegalArgumentException("StateFactory2: no producer of kind $kind")
        }
}
