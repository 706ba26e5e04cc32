/*
 * Claims shared sheet state for one item when invoked: if another item is already active it does
 * nothing. Otherwise it marks this item active, turns the enabled flag off, copies both source
 * floats into their targets, installs two readers and two range layouts in the observable states,
 * and calls onUpdated last.
 */
package unnamed

class SheetStateResetAction(
    @JvmField val item: SheetItem,
    @JvmField val firstProvider: ObservableState,
    @JvmField val secondProvider: ObservableState,
    @JvmField val rangeLayoutState: ObservableState,
    @JvmField val extendedLayoutState: ObservableState,
    @JvmField val onUpdated: Function0<*>,
    @JvmField val activeItem: ObservableState,
    @JvmField val enabledState: ObservableState,
    @JvmField val firstSource: FloatCell,
    @JvmField val firstTarget: FloatCell,
    @JvmField val secondSource: FloatCell,
    @JvmField val secondTarget: FloatCell,
    @JvmField val startValue: Float,
    @JvmField val endValue: Float,
    @JvmField val startState: FloatCell,
    @JvmField val endState: FloatCell,
    @JvmField val extraStartState: FloatCell,
    @JvmField val extraEndState: FloatCell
) : Function1<PackedOffset, Unit> {

    override fun invoke(offset: PackedOffset) {
        val current = activeItem.value as SheetItem?
        if (current != null && activeItem.value as SheetItem? != item) {
            return
        }
        activeItem.value = item
        enabledState.value = false
        // Targets take the sources' current values before the readers over those sources are
        // installed.
        firstTarget.setFloat(firstSource.getFloat())
        secondTarget.setFloat(secondSource.getFloat())
        firstProvider.value = FloatCellReader(firstSource, 1.toByte())
        secondProvider.value = FloatCellReader(secondSource, 2.toByte())
        rangeLayoutState.value = RangeLayout(startValue, endValue, startState, endState, 0.toByte())
        extendedLayoutState.value =
            ExtendedRangeLayout(startValue, endValue, extraStartState, extraEndState, startState, endState)
        // onUpdated runs after every state write, so it observes the complete new state.
        onUpdated.invoke()
    }
}
