package unnamed

/**
 * Each call builds a new LazyLayoutConfig from the same start and end.
 */
private class RangeFactory(val start: Int, val end: Int) : () -> LazyLayoutConfig {
    override fun invoke() = LazyLayoutConfig(start, end)
}
