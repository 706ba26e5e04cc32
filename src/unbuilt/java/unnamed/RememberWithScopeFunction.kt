/*
 * Adapts factory(scope, block) to a two-argument function, passing the stored block last.
 */
package unnamed

class RememberWithScopeFunction(
    val block: GroupRecapState
) : Function2<ComposeScope, AX, ScopedComponent> {
    override fun invoke(
        remembered: ComposeScope,
        scope: AX
    ): ScopedComponent = remembered.factory(scope, block)
}
