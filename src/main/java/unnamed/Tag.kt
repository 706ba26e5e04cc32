/*
 * Tag values are equal, and hash alike, when their strings match.
 */
package unnamed

class Tag(val value: String?) {
    override fun equals(other: Any?): Boolean = (this === other) || (other is Tag && other.value == value)

    override fun hashCode(): Int = value?.hashCode() ?: 0
}
