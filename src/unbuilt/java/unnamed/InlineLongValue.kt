package unnamed

/**
 * Wraps a single [Long] value.
 */
@JvmInline
value class InlineLongValue(val value: Long) : ValueHolder
