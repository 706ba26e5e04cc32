/*
 * Gives a plain identifier string its own type as an inline value class.
 */
package unnamed

@JvmInline
value class ConsumerId(
    val value: String,
)
