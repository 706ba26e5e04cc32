/*
 * Serializable wrapper for one GroupId whose string form is the id's.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ValueWrapper(
    val wrapped: GroupId
) {
    override fun toString(): String = wrapped.toString()

    companion object
}
