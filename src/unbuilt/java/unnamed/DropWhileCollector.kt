package unnamed

/**
 * Drops values while the predicate holds. The first failing value sets the shared flag, and from
 * then on every value goes downstream unchecked.
 */
private class DropWhileCollector<T>(
    private val dropping: LazyHolder,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (dropping.flag) {
            return downstream.emit(value)
        }
        if (predicate(value)) {
            return
        }
        dropping.flag = true
        downstream.emit(value)
    }
}
