/*
 * Serializable response holding two GeneralInterest lists: the trending ones and all.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GetGeneralInterestsResponse(val trending: List<GeneralInterest>, val all: List<GeneralInterest>)
