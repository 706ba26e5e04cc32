/*
 * Equality, hashing and printing all go by the wrapped string alone.
 */
package unnamed

class Tag2(
    val value: String
) {
    override fun equals(other: Any?): Boolean = other is Tag2 && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value
}
