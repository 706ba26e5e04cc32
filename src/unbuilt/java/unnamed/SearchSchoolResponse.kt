package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable page of school search results; hasMore signals further pages.
 */
@Serializable
public data class SearchSchoolResponse(
    val schools: List<School>,
    val hasMore: Boolean,
)
