/*
 * Function that takes a ComposeScope and a CoroutineScope and builds an AddMediaToGroupPresenter
 * from the scope's presenter factory, passing along the stored AddMediaToGroupState.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class CallbackInvoker(
    private val factory: AddMediaToGroupState,
) : Function2<ComposeScope, CoroutineScope, AddMediaToGroupPresenter> {
    override fun invoke(
        composeScope: ComposeScope,
        coroutineScope: CoroutineScope,
    ): AddMediaToGroupPresenter = composeScope.presenterFactory().invoke(coroutineScope, factory)
}
