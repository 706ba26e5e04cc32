/*
 * Serializable pairing of school details with that school's member count.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SchoolInfo(
    val school: SchoolInfo2,
    val memberCount: Int
)
