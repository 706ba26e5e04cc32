package unnamed

/** What the recap viewer opens on. */
data class RecapViewerParams(val recaps: RecapsParams)
