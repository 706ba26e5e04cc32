/*
 * Holds a Long as a chain of snapshot state records, so each snapshot reads its own value. A write
 * that changes the value gets a writable record under the lock, and the snapshot is notified after
 * the lock is released.
 */
package unnamed

open class SnapshotMutableLongState(
    value: Long
) : StateObjectBase(), StateObject, MutableValueState<Long> {

    private var state: LongStateRecord = LongStateRecord(value)

    final override val policy: StateMutationPolicy<Long>
        get() = neverEqualPolicy()

    final override var value: Long
        get() = state.readable(this).value
        set(newValue) {
            val record = state.current()
            val currentValue = record.value
            // An equal write returns early, so it creates no record and notifies nothing.
            if (currentValue != newValue) {
                val existingState = state
                val snapshot = synchronized(lock) {
                    val currentSnapshot = currentSnapshot()
                    (existingState.writable(this, currentSnapshot, record) as LongStateRecord).value =
                        newValue
                    currentSnapshot
                }
                snapshot.notifyWrite(this)
            }
        }

    final override val firstStateRecord: StateRecord get() = state

    final override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        val current = current as LongStateRecord
        val applied = applied as LongStateRecord
        // If current is 5 and applied is 5, current is kept. If current is 5 and applied is 7, the
        // method returns null, so the merge fails.
        return if (current.value == applied.value) current else null
    }

    final override fun setFirstStateRecord(value: StateRecord) {
        state = value as LongStateRecord
    }

    final override fun toString(): String = "MutableLongState(value=${state.current().value})@${hashCode()}"

    class LongStateRecord(
        var value: Long
    ) : StateRecord() {

        override fun assign(value: StateRecord) {
            this.value = (value as LongStateRecord).value
        }

        /**
         * The new record copies this record's value, so it starts from the same state.
         */
        override fun create(): StateRecord {
            return LongStateRecord(this.value)
        }
    }
}
