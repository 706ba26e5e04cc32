package unnamed

/**
 * Generated equality compares only userId, not ComponentHolder state.
 */
data class AddWidget(val userId: String): ComponentHolder()
