/*
 * Serializable event carrying one id; equality, hash code and string form all come from that id
 * alone, so equal ids mean equal events.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Cancel event for the given id
 *
 * @property id
 */
@Serializable
class Cancel(val id: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cancel) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Cancel(id=$id)"
}
