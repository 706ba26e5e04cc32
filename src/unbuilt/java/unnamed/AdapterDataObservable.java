/*
 * Broadcasts adapter data changes to registered observers, each tied to a RecyclerView. Every
 * notify method walks the observers from last to first. A full change requests layout directly.
 * Each range method instead queues one pending op per observer in that view's adapter helper and
 * sets the matching update-type bit. It calls the observer only when that op is the first one
 * pending, so a batch of range changes triggers that call once.
 */
package unnamed;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AdapterDataObservable extends Observable {

    public final boolean hasObservers() {
        return !mObservers.isEmpty();
    }

    /**
     * Full change: flags the view state and requests layout only when the adapter helper holds no
     * pending ops.
     */
    public final void notifyChanged() {
        // Iterating backwards keeps indices still to be visited valid if an observer removes
        // itself during notification.
        for (int size = mObservers.size(), i = size - 1; i >= 0; --i) {
            final var observer = (androidx.recyclerview.widget.b)mObservers.get(i);
            final RecyclerView recyclerView = observer.a;
            recyclerView.f(null);
            recyclerView.E0.e = true;
            app.salo.R(true);
            if (!recyclerView.d.hasPendingOps()) {
                recyclerView.requestLayout();
            }
        }
    }

    public final void notifyRangeUpdated(final int positionStart, final int itemCount) {
        for (int size = mObservers.size(), i = size - 1; i >= 0; --i) {
            final var observer = (androidx.recyclerview.widget.b)mObservers.get(i);
            final RecyclerView recyclerView = observer.a;
            recyclerView.f(null);
            final ReverseProtoWriter adapterHelper = recyclerView.d;
            final ArrayList pendingOps = (ArrayList)adapterHelper.pendingOps;
            // A count of 0 or less records no op and no update bit for this observer, although the
            // call above has already run.
            if (itemCount < 1) {
                continue;
            }
            // Queues op type 4 for the range; for example, start 5 and count 3 covers positions 5
            // to 7.
            pendingOps.add(adapterHelper.obtainOp(null, 4, positionStart, itemCount));
            // ORs bit 0x4 into the accumulated mask to match op type 4; bits from earlier ops stay
            // set.
            adapterHelper.updateTypes |= 0x4;
            // Only the first queued op triggers the observer call; later ops join the same pending
            // batch.
            if (pendingOps.size() == 1) {
                observer.a();
            }
        }
    }

    public final void notifyRangeAdded(final int positionStart, final int itemCount) {
        for (int size = mObservers.size(), i = size - 1; i >= 0; --i) {
            final var observer = (androidx.recyclerview.widget.b)mObservers.get(i);
            final RecyclerView recyclerView = observer.a;
            recyclerView.f(null);
            final ReverseProtoWriter adapterHelper = recyclerView.d;
            final ArrayList pendingOps = (ArrayList)adapterHelper.pendingOps;
            if (itemCount < 1) {
                continue;
            }
            // Insert op, type 1, paired with mask bit 0x1; the same empty-count and first-op rules
            // as updates apply.
            pendingOps.add(adapterHelper.obtainOp(null, 1, positionStart, itemCount));
            adapterHelper.updateTypes |= 0x1;
            if (pendingOps.size() == 1) {
                observer.a();
            }
        }
    }

    public final void notifyRangeRemoved(final int positionStart, final int itemCount) {
        for (int size = mObservers.size(), i = size - 1; i >= 0; --i) {
            final var observer = (androidx.recyclerview.widget.b)mObservers.get(i);
            final RecyclerView recyclerView = observer.a;
            recyclerView.f(null);
            final ReverseProtoWriter adapterHelper = recyclerView.d;
            final ArrayList pendingOps = (ArrayList)adapterHelper.pendingOps;
            if (itemCount < 1) {
                continue;
            }
            // Removal op, type 2, paired with mask bit 0x2; the same empty-count and first-op
            // rules apply.
            pendingOps.add(adapterHelper.obtainOp(null, 2, positionStart, itemCount));
            adapterHelper.updateTypes |= 0x2;
            if (pendingOps.size() == 1) {
                observer.a();
            }
        }
    }

}
