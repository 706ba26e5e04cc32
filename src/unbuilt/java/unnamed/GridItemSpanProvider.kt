/*
 * Builds a PA0 from scope.a() when the state's display mode is MONTH, else from 1, ignoring the
 * entry.
 */
package unnamed

private class GridItemSpanProvider(private val state: GroupInfoPageState) : (q51, Map.Entry<*, *>) -> PA0 {
    override fun invoke(scope: q51, data: Map.Entry<*, *>): PA0 {
        return PA0.a(K51.a(when(state.displayMode) {
            Period.MONTH -> scope.a()
            else -> 1
        }))
    }
}
