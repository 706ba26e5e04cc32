/*
 * Builds a flat-mapped sequence from a sequence and a value factory, reusing an already-mapped
 * sequence's source and transformer directly.
 */
package unnamed

open class SequenceWrapper : SequenceHelpersBase() {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T, R> wrapSequence(
            unwrappedSequence: Sequence<T>,
            createValueImpl: (T) -> R
        ): FlatMappedSequence<*, *, *> {
            // Unwrapping avoids stacking a second mapping layer. Other sequences get the identity
            // function as transformer.
            if (unwrappedSequence is MappedSequence<*, *>) {
                val mapped = unwrappedSequence as MappedSequence<Any?, T>
                return FlatMappedSequence(mapped.source, mapped.transformer, createValueImpl)
            }
            return FlatMappedSequence(unwrappedSequence, IdentityFunction as (T) -> T, createValueImpl)
        }
    }
}
