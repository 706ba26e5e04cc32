/*
 * Serializable request body pairing a reported entry with an optional, nullable reason.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReportUserBody(
    val entry: ReportEntry,
    val reason: String?
)
