/*
 * Wraps an array of Bundles as a serializable value. Its equality, hash and text use the array
 * contents rather than the array identity.
 */
package unnamed

import android.os.Bundle

@Serializable2
internal class SavedStateArrayValue(val values: Array<Bundle>) : SerializableType {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedStateArrayValue) return false
        return values.contentEquals(other.values)
    }

    override fun hashCode(): Int = values.contentHashCode()

    override fun toString(): String = "SavedStateArrayValue(value=${values.contentToString()})"
}
