package unnamed

/**
 * Scrolls [state] to [index]; the receiver is not used.
 */
private class ScrollToIndexSuspendLambda(private val state: G61, private val index: Int) : suspend (AX) -> Unit {
    /**
     * Suspends until state.d returns; index is passed on unchecked.
     */
    override suspend fun invoke(receiver: AX) {
        state.d(index)
    }
}
