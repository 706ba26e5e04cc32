/*
 * Serializable pick options; both fields default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PickParams(
    val types: List<PickType>? = null,
    val styleEditor: Boolean? = null
)
