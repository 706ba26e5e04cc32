/*
 * Abstract base whose three untyped fields take different meanings depending on which constructor
 * ran, as recorded in variant. In variant 0, down pushes the current node onto the pending list,
 * up restores it from the list's end, and reset returns to the root kept in dependency. Variant 1
 * posts a PendingCallback on a Handler. Variant 2 guards submissions with an AtomicInteger and
 * queues them on a SerialQueue. Variant 3 builds its toString from buildSnapshot. Methods cast the
 * fields to one variant's types, so calling them on another variant fails with ClassCastException.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;

public abstract class ObservableTaskQueue implements NodeApplier {
    public final byte variant;
    public Object pending;
    public Object state;
    public final Object dependency;

    /**
     * Variant 1: the handler becomes state and the marshaller becomes dependency. getClass throws
     * NullPointerException for a null marshaller.
     */
    public ObservableTaskQueue(ApiMarshaller marshaller, Handler handler, TaggedValue tag) {
        this.variant = (byte) 1;
        marshaller.getClass();
        this.dependency = marshaller;
        this.state = handler;
    }

    /**
     * Moves count items, starting at from, to the position named by to. A forward move subtracts
     * count from to, because removing the block shifts later indices down. For example, from 0, to
     * 5 and count 2 re-inserts the block at index 3.
     */
    public static void moveItems(ArrayList arrayList, int from, int to, int count) {
        int target;
        if (from > to) {
            target = to;
        } else {
            target = to - count;
        }
        // A block is moved by clearing its sublist view from the list and inserting the moved
        // items at target.
        if (count != 1) {
            List subList = arrayList.subList(from, count + from);
            ArrayList moved = CollectionsKt.F0(subList);
            subList.clear();
            arrayList.addAll(target, moved);
        } else if (from != to + 1 && from != to - 1) {
            arrayList.add(target, arrayList.remove(from));
        } else {
            // An adjacent single item is swapped with the element at to. The nested set calls work
            // because each set returns the value it replaced.
            arrayList.set(from, arrayList.set(to, arrayList.get(from)));
        }
    }

    public abstract void prepare();

    public abstract void processNext() throws ProcessingException;

    /**
     * Variant 0 only: the current node is pushed onto pending and obj becomes current, and up
     * reverses this step.
     */
    @Override
    public final void down(Object obj) {
        ((ArrayList) this.pending).add(this.state);
        this.state = obj;
    }

    public abstract Object parseValue(ImageInput input) throws ProcessingException;

    public abstract void finish();

    public abstract void release();

    public final SegmentationRequest submit(Executor executor, Callable callable, ProtoReader2 protoReader2) {
        // Variant 2: submitting requires the counter in state to be above 0, which
        // Checks.checkState enforces.
        int i = ((AtomicInteger) this.state).get();
        Checks.checkState(i > 0);
        // If the token's task is already canceled, a new canceled request is returned and nothing
        // is queued.
        if (((SegmentationRequest) protoReader2.task).isCanceled()) {
            SegmentationRequest canceled = new SegmentationRequest();
            canceled.markCanceled();
            return canceled;
        }
        TokenSource tokenSource = new TokenSource((byte) 10);
        ResultCallback2 completer = new ResultCallback2((ProtoReader2) tokenSource.token);
        GuardedExecutor guardedExecutor = new GuardedExecutor(executor, protoReader2, tokenSource, completer);
        ((SerialQueue) this.dependency).enqueue(new QueuedCall(this, protoReader2, tokenSource, callable, completer), guardedExecutor);
        return completer.task;
    }

    @Override
    public final String toString() {
        // Only variant 3 adds the snapshot, giving text such as "Name: <snapshot>"; every other
        // variant uses the inherited text.
        switch (this.variant) {
            case 3:
                StringBuilder sb = new StringBuilder(getClass().getSimpleName());
                sb.append(": ");
                sb.append(buildSnapshot());
                String sb2 = sb.toString();
                return sb2;
            default:
                return super.toString();
        }
    }

    /**
     * Variant 0: obj serves as both the root kept in dependency and the first current node, and
     * the stack starts empty.
     */
    public ObservableTaskQueue(Object obj) {
        this.variant = (byte) 0;
        this.dependency = obj;
        this.pending = new ArrayList();
        this.state = obj;
    }

    /**
     * Variant 2: the counter starts at 0, while submit requires it to be above 0.
     */
    public ObservableTaskQueue() {
        this.variant = (byte) 2;
        this.state = new AtomicInteger(0);
        this.pending = new AtomicBoolean(false);
        this.dependency = new SerialQueue((byte) 11);
    }

    @Override
    public final Object getCurrent() {
        return this.state;
    }

    public abstract ClassId buildSnapshot();

    /**
     * Assumes dependency is a BoundedEntryList; getClass throws NullPointerException when
     * dependency is null.
     */
    public void clearState() {
        Object obj = this.dependency;
        obj.getClass();
        ((BoundedEntryList) obj).entries.clear();
    }

    public ObservableTaskQueue(SnapshotSource source, ClassSourceWrapper wrapper, Defaults7 defaults7) {
        this.variant = (byte) 3;
        this.dependency = source;
        this.state = wrapper;
        this.pending = defaults7;
    }

    @Override
    public final void up() {
        this.state = ClipModifierFactory.removeLast((ArrayList) this.pending);
    }

    /**
     * Variant 1: removes the posted callback from the handler and forgets it. Nothing happens when
     * no callback is pending.
     */
    public final void cancelScheduled() {
        Object obj = this.pending;
        PendingCallback callback = (PendingCallback) obj;
        if (callback != null) {
            ((Handler) this.state).removeCallbacks(callback);
            this.pending = null;
            ((ApiMarshaller) this.dependency).getClass();
        }
    }

    /**
     * Variant 0: empties the stack and makes the root current again before clearState runs.
     */
    public final void reset() {
        ((ArrayList) this.pending).clear();
        this.state = this.dependency;
        clearState();
    }

    /**
     * Variant 1: any earlier callback is removed first, so only the newest one posted here waits
     * on the handler. It is kept in pending so cancelScheduled can remove it.
     */
    public final void scheduleCallback() {
        Handler handler = (Handler) this.state;
        PendingCallback callback = (PendingCallback) this.pending;
        if (callback != null) {
            handler.removeCallbacks(callback);
        }
        PendingCallback callback2 = new PendingCallback(this);
        this.pending = callback2;
        handler.post(callback2);
        ((ApiMarshaller) this.dependency).getClass();
    }
}
