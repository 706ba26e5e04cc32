/*
 * Serializable InterestsBase subtype carrying a single userId; equality compares that id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MemberLeft(
    val userId: String
) : InterestsBase() {
    companion object
}
