/*
 * Describes a named conversion from T to R that also receives a fallback R.
 */
package unnamed

interface NamedConverter<T, R> {
    val name: String
    fun transform(value: T, default: R): R
}
