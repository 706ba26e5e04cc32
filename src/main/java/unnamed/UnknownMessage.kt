/*
 * Serializable response state that carries only a message text and prints as Unknown.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UnknownMessage(
    val message: String
) : ResponseState() {
    override fun toString(): String = "Unknown(message=$message)"
}
