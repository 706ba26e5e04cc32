/*
 * Serializable data class that carries a list of interest strings, built on InterestsBase.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MatchingInfo(
    val interests: List<String>
) : InterestsBase()
