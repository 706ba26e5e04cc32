package unnamed

/**
 * Closed status, holding the cause of closing or null.
 */
class Closed(val cause: Throwable?) : ResultStatus() {
    /**
     * Equal when causes are equal, so two null-cause instances are equal; null hashes to 0.
     */
    override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause

    override fun hashCode(): Int = cause?.hashCode() ?: 0

    override fun toString(): String = "Closed($cause)"
}
