package unnamed

/** Opens the recap viewer from a link or the widget. */
data class RecapFromWidget(val params: RecapViewerParams) : Screen2()
