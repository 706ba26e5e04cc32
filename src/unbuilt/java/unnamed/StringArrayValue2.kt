/*
 * Wraps a serializable String array so that toString, equals and hashCode all use its contents, so
 * two instances holding equal elements compare equal and hash alike.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class CharSequenceArrayValue(
    val value: Array<String>

) : SerializableType {

    override fun toString(): String {
        return "CharSequenceArrayValue(value=${value.contentToString()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharSequenceArrayValue) return false

        // Arrays are compared by contents here, as hashCode is.
        return value.contentEquals(other.value)
    }

    override fun hashCode(): Int

    = value.contentHashCode()

}
