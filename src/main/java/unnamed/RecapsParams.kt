package unnamed

/** The recaps the viewer shows: the featured recap [recapId]. */
data class RecapsParams(val recapId: FeaturedRecapId)
