/*
 * Runs the ComposeScope's factory with the given coroutine scope. The cast to ComposeResult throws
 * if the factory returns another type.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ComposeFactoryInvoker : (ComposeScope, CoroutineScope) -> Any {
            override fun invoke(
                composeScope: ComposeScope,
                scope: CoroutineScope,
            ): Any {
                return composeScope.factory().invoke(scope) as ComposeResult
            }
        }
