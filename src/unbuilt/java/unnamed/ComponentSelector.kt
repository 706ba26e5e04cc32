/*
 * Callable that ignores its argument and returns the scope's clock.
 */
package unnamed

class ComponentSelector : (ComposeScope, RememberArgument) -> Any {
    override fun invoke(scope: ComposeScope, argument: RememberArgument): Any {
        return scope.getClock()
    }
}
