/*
 * Wraps a formatter together with a predicate over values, both exposed as properties.
 */
package unnamed

class NegativeAwareFormatter<T>(
    val formatter: Formatter<T>,
    val allSubFormatsNegative: (T) -> Boolean,
    hasNegativeSubformat: Boolean
) : Formatter<T> {
}
