/*
 * Wraps an Android Bundle as a kotlinx-serializable value. Equality, hashing and text all come
 * from the wrapped bundle, so two wrappers match exactly when their bundles do.
 */
package unnamed

import android.os.Bundle
import kotlinx.serialization.Serializable

/**
 * A serializable wrapper for android's [Bundle].
 */
@Serializable
class SavedStateValue(val value: Bundle) : SerializableType {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedStateValue) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "SavedStateValue(value=$value)"
}
