package unnamed

/** The id of a featured recap, as its link gives it. */
data class FeaturedRecapId(val id: String)
