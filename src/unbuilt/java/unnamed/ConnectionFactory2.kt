/*
 * Supplies ConnectionFactoryBase with its Connection construction step; it keeps its own copies of
 * the enabled flag and settings so each new Connection gets them, while the other constructor
 * parameters go only to the base class.
 */
package unnamed

/**
 * Concrete [ConnectionFactoryBase] that creates standard [Connection]
 */
internal class ConnectionFactory2(
    private val enabled: Boolean,
    private val settings: ConnectionSettings,
    leftBoundOffset: Int,
    rightBoundOffset: Int,
    items: LazyItemFactory,
    state: ConnectionScope,
) : ConnectionFactoryBase(
    enabled,
    settings,
    leftBoundOffset,
    rightBoundOffset,
    items,
    state,
) {
    /**
     * Combines the line's start index, items, spans and cross-axis size with the stored settings
     * and enabled flag, in the argument order Connection takes.
     */
    override fun createConnection(
        startIndex: Int,
        startItems: Array<LazyMeasuredItem>,
        startSpans: List<GridItemSpan>,
        currentLineCrossAxisSize: Int,
    ): Connection = Connection(
        startIndex,
        startItems,
        settings,
        startSpans,
        enabled,
        currentLineCrossAxisSize
    )
}
