package unnamed

/**
 * Implementation of a callback that does nothing when invoked.
 */
private object NoOpUnitCallback : (Any) -> Unit {
    /**
     * Accepts a receiver of any type, ignores it and returns Unit.
     */
    override fun invoke(receiver: Any) = Unit
}
