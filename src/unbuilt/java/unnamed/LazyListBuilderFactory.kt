/*
 * Each call builds a fresh LazyListBuilder from whatever value the state holder has at that
 * moment.
 */
package unnamed

private class LazyListBuilderFactory(
    private val valueState: StateHolder2<(LazyListBuilderScope) -> Unit>,
) : () -> LazyListBuilder {
    override fun invoke(): LazyListBuilder {
        return LazyListBuilder(valueState.value)
    }
}
