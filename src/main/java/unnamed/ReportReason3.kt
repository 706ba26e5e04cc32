/*
 * Holds a report reason's value, analytics value and string resource label, with custom toString.
 */
package unnamed

import org.jetbrains.compose.resources.StringResource

data class ReportReason3(
    val value: String,
    val analyticsValue: String,
    val label: StringResource,
) {
    override fun toString(): String =
        "ReportReason(value=$value, analyticsValue=$analyticsValue, label=$label)"
}
