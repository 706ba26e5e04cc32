/*
 * Reference-counted pin for one keyed item. The first pin registers the item in its owner's items
 * and pins the parent held in parentState. Later pins only raise the count, and the release that
 * returns the count to zero unregisters the item and releases that parent.
 */
package unnamed;

public final class PinnableItem {
    public final Object key;
    public final PinOwner owner;
    public int index;
    public final MutableState parentState;
    public PinnableItem parent;
    public int refCount;
    public boolean disposed;

    public PinnableItem(Object objectKey, PinOwner owner) {
        this.key = objectKey;
        this.owner = owner;
        this.index = -1;
        this.parentState = androidx.compose.runtime.e.i(null);
    }

    public final void dispose() {
        this.owner.items.remove(this);
        PinnableItem pinnableItem = this.parent;
        if (pinnableItem != null) {
            pinnableItem.release();
        }
        this.parent = null;
    }

    public final void release() {
        if (!this.disposed) {
            if (this.refCount <= 0) {
                Diagnostics.report("Release should only be called once");
            }
            int refCount = this.refCount - 1;
            this.refCount = refCount;
            if (refCount == 0) {
                dispose();
            }
        }
    }

    /**
     * The parent is read only on the 0 to 1 transition and then kept in parent. A later change to
     * parentState therefore applies only after the count has dropped back to zero. Example: pin,
     * pin gives refCount 2 with one registration.
     */
    public final PinnableItem pin() {
        if (this.disposed) {
            Diagnostics.report("Pin should not be called on an already disposed item ");
        }
        int refCount = this.refCount;
        if (refCount == 0) {
            this.owner.items.add(this);
            PinnableItem pinnableItem = (PinnableItem) ((ObservableState) this.parentState).getValue();
            if (pinnableItem != null) {
                pinnableItem.pin();
            } else {
                pinnableItem = null;
            }
            this.parent = pinnableItem;
        }
        this.refCount = refCount + 1;
        return this;
    }
}
