package unnamed

/**
 * Generated equality compares only userId.
 */
data class AddWidget(val userId: String): WidgetAction()
