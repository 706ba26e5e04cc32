/*
 * Gives a Long its own inline type, held as a plain Long.
 */
package unnamed

@JvmInline
value class PointerId(val value: Long)
