/*
 * Serializable text variant of InterestsBase holding a message and polymorphic mentions; absent
 * mentions decode as an empty list, and toString prints the name Text.
 */
package unnamed

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class Text2(
    val message: String,
    val mentions: List<@Polymorphic Any> = listOf()
) : InterestsBase() {
    override fun toString(): String = "Text(message=$message, mentions=$mentions)"
}
