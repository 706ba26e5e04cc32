/*
 * Produces a ComponentFactory by invoking the factory supplier that the compose scope returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ComponentFactoryProvider : (ComposeScope, CoroutineScope) -> ComponentFactory {
	public override fun invoke(scope: ComposeScope, `it`: CoroutineScope): ComponentFactory {
		return scope.componentFactory().invoke()
	}
}
