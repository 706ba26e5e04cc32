/*
 * Abstract singly linked node holding a long value and a reference to the next node; subclasses
 * decide how linkNext attaches one.
 */
package unnamed;

public abstract class SnapshotNodeBase {
    public long value;
    public SnapshotNodeBase next;

    public SnapshotNodeBase(long value) {
        this.value = value;
    }

    public abstract void linkNext(SnapshotNodeBase next);

    /**
     * Builds a new LongSnapshotNode from only the given value.
     */
    public SnapshotNodeBase copyWith(long value) {
        return new LongSnapshotNode(value);
    }
}
