/*
 * Map entry whose variant byte picks its behavior: variant 0 follows the Map.Entry contract for
 * equality, hashing and "key=value" text, while any other variant uses the identity-based versions
 * from Any.
 */
package unnamed

open class ReadOnlyEntry(
    final override val key: Any?,
    override val value: Any?,
    @JvmField val variant: Byte,
) : Map.Entry<Any?, Any?> {

    final override fun equals(other: Any?): Boolean = when (variant.toInt()) {
        0 -> {
            val entry = other as? Map.Entry<*, *>
            entry != null && entry.key == key && entry.value == value
        }
        else -> super.equals(other)
    }

    final override fun hashCode(): Int = when (variant.toInt()) {
        // Example: key "a" with value null hashes to "a".hashCode() xor 0.
        0 -> (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
        else -> super.hashCode()
    }

    final override fun toString(): String = when (variant.toInt()) {
        0 -> "$key=$value"
        else -> super.toString()
    }
}
