/*
 * Serializable body carrying an objective, a report entry and an optional reason.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReportGroupUserBody(
    val objective: Identifier,
    val entry: ReportEntry,
    val reason: String?,
)
