/*
 * Serializable inline wrapper for an identifier string whose toString returns the bare string.
 */
package unnamed

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class IdWrapper(val value: String) {
    override fun toString(): String = value
}
