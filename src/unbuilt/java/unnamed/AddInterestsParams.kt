package unnamed

/**
 * Holds only interest ids. Data-class equality compares the lists element by element, in order.
 */
@awf
data class AddInterestsParams(
	val interests: List<Interest.Id>
)
