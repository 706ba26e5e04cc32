/*
 * Adapts a SuspendableAction to a suspend lambda by calling its perform method, whatever scope is
 * passed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendingAction(
    private val action: SuspendableAction,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.perform()
    }
}
