/*
 * Value transformer that can also encode a value against a PropertyRef.
 */
package unnamed

interface FieldSerializer<T, V> : ValueTransformer<T, V> {
    fun encode(first: PropertyRef, lab: Any?)
}
