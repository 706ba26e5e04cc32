package unnamed

/** A recap-ready live activity (DisplayLiveActivity's recap_ready kind), from a recap push. */
data class RecapReadyInput(val item: ListItem) : WidgetAction()
