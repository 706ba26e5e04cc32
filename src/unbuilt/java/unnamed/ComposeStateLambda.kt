/*
 * Passes the stored SettingsState to the ComposeScope's state factory and returns its result,
 * which must be a ViewStateHolder or the cast throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ComposeStateLambda(private val stateHolder: SettingsState) : (ComposeScope, CoroutineScope) -> Any {
        override fun invoke(composeScope: ComposeScope, scope: CoroutineScope): Any {
            return composeScope.stateFactory().invoke(stateHolder) as ViewStateHolder
        }
    }
