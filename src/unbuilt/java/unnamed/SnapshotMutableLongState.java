/*
 * A snapshot-aware mutable long state. Each value lives in a chain of LongRecord entries, one for
 * each snapshot id. Reads pick the record visible to the current snapshot, and writes go to a
 * record that can be overwritten under the global lock, followed by a write notification. getValue
 * and setValue box and unbox the long for generic MutableState callers.
 */
package unnamed;

public abstract class SnapshotMutableLongState extends StateRecordBase implements StateObject, MutableState2, MutableState {
    public LongRecord stateRecord;

    /**
     * The first record uses the id of the current snapshot. When that snapshot is not the global
     * one, a second record with id 1 and the same value is chained, so readers outside the
     * creating snapshot also find a value.
     */
    public SnapshotMutableLongState(long j) {
        CoroutineContextHolder2 snapshotThreadLocal = ListenerRegistry.currentSnapshot();
        LongRecord snapshotMutableState = new LongRecord(snapshotThreadLocal.getId(), j);
        if (!(snapshotThreadLocal instanceof GlobalSnapshot)) {
            snapshotMutableState.next = new LongRecord(1L, j);
        }
        this.stateRecord = snapshotMutableState;
    }

    @Override
    public final SnapshotNodeBase e() {
        return this.stateRecord;
    }

    @Override
    public final SnapshotPolicy g() {
        return EmptyMarker.defaultPolicy;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getLongValue());
    }

    /**
     * When the second and third records hold the same value, the second one is returned as the
     * merge result. Any difference returns null, so no automatic merge takes place.
     */
    @Override
    public final SnapshotNodeBase h(SnapshotNodeBase snapshotNodeBase, SnapshotNodeBase snapshotNodeBase2, SnapshotNodeBase snapshotNodeBase3) {
        LongRecord longRecord = (LongRecord) snapshotNodeBase2;
        if (longRecord.value == ((LongRecord) snapshotNodeBase3).value) {
            return snapshotNodeBase2;
        }
        return null;
    }

    @Override
    public final void k(SnapshotNodeBase snapshotNodeBase) {
        this.stateRecord = (LongRecord) snapshotNodeBase;
    }

    public final long getLongValue() {
        return ((LongRecord) ListenerRegistry.readable(this.stateRecord, this)).value;
    }

    /**
     * Writing the value already visible does nothing, so no record is created and no observers are
     * notified.
     */
    public final void setLongValue(long j) {
        LongRecord longRecord2 = (LongRecord) ListenerRegistry.current(this.stateRecord, this);
        if (longRecord2.value != j) {
            LongRecord longRecord3 = this.stateRecord;
            CoroutineContextHolder2 snapshot;
            // The snapshot is read and the record is claimed and updated under one lock, so
            // another writer cannot interleave between picking the record and setting it.
            synchronized (ListenerRegistry.lock) {
                snapshot = ListenerRegistry.currentSnapshot();
                ((LongRecord) ListenerRegistry.overwritableRecord(longRecord3, this, snapshot, longRecord2)).value = j;
            }
            // The write notification is sent after the lock is released.
            ListenerRegistry.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        // Any Number is accepted and cut to a long, so 2.9 is stored as 2.
        setLongValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongRecord) ListenerRegistry.current(this.stateRecord, this)).value + ")@" + hashCode();
    }
}
