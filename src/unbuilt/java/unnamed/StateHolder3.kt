package unnamed

/**
 * State container for transition data.
 * @property delegate The wrapped transition data.
 */
private class StateHolder3(
    val delegate: TransitionData,
) : StateHolder() {
    /**
     * Returns the delegate given at construction.
     */
    override fun transition() = delegate
}
