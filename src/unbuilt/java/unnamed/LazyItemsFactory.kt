/*
 * Each call reads the provider currently in stateHolder and the current range value, so every
 * result reflects state at call time, not at construction.
 */
package unnamed

internal class LazyItemsFactory(
    val stateHolder: StateHolder<ItemProvider>,
    val itemProvider: LazyListMeasureState
    ) : () -> LazyListMeasuredItemProvider {
    override fun invoke(): LazyListMeasuredItemProvider {
        val currentItemProvider = stateHolder.value
        val keyIndexMap = androidx.compose.foundation.lazy.layout.d(
            itemProvider.rangeHolder.rangeState.value,
            currentItemProvider
        )
        return LazyListMeasuredItemProvider(itemProvider, currentItemProvider, keyIndexMap)
    }
}
