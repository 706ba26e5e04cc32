/*
 * Holds a lazily initialized value and decides, for a given spec, whether an existing state record
 * can be kept or a new one must be built. c keeps a mutable record for a mutable spec after
 * writing a fresh value into its state. It keeps a value record only when the new value equals the
 * stored one, and keeps a lambda record only when the spec holds the very same lambda instance. In
 * every other case it builds a new record of the kind the spec calls for.
 */
package androidx.compose.runtime

import unnamed.EmptyMarker
import unnamed.LambdaRecord
import unnamed.MutableState
import unnamed.MutableStateImpl
import unnamed.MutableStateRecord
import unnamed.StateRecord
import unnamed.StateSpec
import unnamed.ValueHolder
import unnamed.ValueRecord

abstract class d(initializer: () -> Any?) {
    @JvmField
    val a: ValueHolder = ValueHolder(initializer)

    abstract fun a(value: Any?): StateSpec

    open fun b(): StateRecord = a

    // Reuses the previous record when it still fits the spec, otherwise creates a new one
    fun c(spec: StateSpec, record: StateRecord?): StateRecord? {
        var result: StateRecord? = null

        if (record is MutableStateRecord) {
            if (spec.isMutable) {
                result = record
                val state: MutableState = record.state
                val value = spec.createValue()
                (state as MutableStateImpl).value = value
            }
        } else if (record is ValueRecord) {
            // When the spec is neither stable nor has an initial value, the value record is never
            // reused and a new record is built below.
            if (spec.isStable || spec.initialValue != null) {
                if (!spec.isMutable) {
                    val value = spec.createValue()
                    if (value == record.value) result = record
                }
            }
        } else if (record is LambdaRecord) {
            val lambda = spec.lambda
            if (lambda === record.lambda) result = record
        }

        if (result == null) {
            if (spec.isMutable) {
                val initialValue = spec.initialValue
                val policy = spec.policy
                // A spec without a policy falls back to the default policy.
                val resolvedPolicy = policy ?: EmptyMarker.defaultPolicy
                val state = ParcelableSnapshotMutableState(initialValue, resolvedPolicy)
                result = MutableStateRecord(state)
            } else {
                val lambda = spec.lambda
                if (lambda != null) {
                    result = LambdaRecord(lambda)
                } else {
                    val value = spec.createValue()
                    result = ValueRecord(value)
                }
            }
        }

        return result
    }
}
