package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Creates the presenter for the given scope using the receiver's presenter factory.
 */
class ComponentRememberFunction : (ComposeScope, CoroutineScope) -> DebugPagePresenter {
    override fun invoke(
        receiver: ComposeScope,
        scope: CoroutineScope
    ): DebugPagePresenter {
        // Each call asks the factory for a new presenter bound to this scope.
        return receiver.presenterFactory().invoke(scope)
    }

}
