/*
 * Keeps a NavigationTarget and, on each call, hands the AX argument and that target to the scope's
 * contentFactory.
 */
package unnamed

internal class RememberWithComponentFunction(
    private val factory: NavigationTarget,
) : (ComposeScope, AX) -> ComposableResult {
    override fun invoke(
        composeScope: ComposeScope,
        coroutineScope: AX,
    ): ComposableResult =
        composeScope.contentFactory().invoke(coroutineScope, factory)
}
