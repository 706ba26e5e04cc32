/*
 * Immutable pair of shared interest strings and a school, which may be null.
 */
package unnamed

data class MatchingThingsInCommon(
    val interests: List<String>,
    val school: ProfileSchool?,
) : Describable()
