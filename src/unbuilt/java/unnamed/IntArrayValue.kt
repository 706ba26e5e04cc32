/*
 * Wraps an IntArray as a serializable TypedValue whose equality, hash and printed form all follow
 * the array's elements, so two instances holding equal contents compare equal.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class IntArrayValue(
    @JvmField
    val values: IntArray,
) : TypedValue {
    // The array is compared by contents, as hashCode is
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is IntArrayValue -> false
        !values.contentEquals(other.values) -> false
        else -> true
    }

    override fun hashCode(): Int =
        values.contentHashCode()

    override fun toString(): String =
        "IntArrayValue(value=${values.contentToString()})"
}
