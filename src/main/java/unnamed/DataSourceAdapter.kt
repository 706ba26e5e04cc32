package unnamed

/**
 * Adapts one source; [variant] records which (the live API comes with its own byte, the
 * home-widget store sets 0).
 */
class DataSourceAdapter(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
) {
    constructor(first: HomeWidgetSuggestionStore) : this(0, first)
}
