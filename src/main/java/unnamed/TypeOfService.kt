/*
 * Wraps a UByte in an inline value class whose private constructor can only be called from inside
 * the class.
 */
package unnamed

@JvmInline
value class TypeOfService private constructor(val value: UByte) {
    companion object
}
