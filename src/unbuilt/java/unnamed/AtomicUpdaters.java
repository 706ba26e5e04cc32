/*
 * Shared reflective updaters for lock-free compare-and-set on node fields. On WaiterNode they
 * cover its Thread field and its WaiterNode link. On QueueNode they cover a WaiterNode field, a
 * FutureBase field and an Object field. Each updater binds to its field by name at class
 * initialization, so renaming a target field, or making it non-volatile, makes loading fail.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends LockSupportBase {
   public static final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");
   public static final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");
   public static final AtomicReferenceFieldUpdater<QueueNode, WaiterNode> headUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, WaiterNode.class, "c");
   public static final AtomicReferenceFieldUpdater<QueueNode, FutureBase> tailUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, FutureBase.class, "b");
   public static final AtomicReferenceFieldUpdater<QueueNode, Object> resultUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, Object.class, "a");
}
