/*
 * Wraps a parent zgb, or cqg.k when none is set, and forwards most queries and state operations to
 * it. It keeps its own read and write observers, built from the supplied ones and the parent's. u
 * and C create nested objects, either handing merged observers to the parent or wrapping a plain
 * child of the parent. c() tears the instance down, and first calls c() on the parent when
 * ownsParent is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class ChildSnapshot extends zgb {
   /**
    * Read from y1l.d() once at construction; c() parks the instance only when y1l.d() still
    * returns this value.
    */
   public final long threadId;
   public zgb parent;
   public boolean mergeObservers;
   /**
    * When true, c() also calls c() on the parent. C sets it for the parent-created child it wraps.
    */
   public boolean ownsParent;
   public Function1 readObserver;
   public Function1 writeObserver;

   /**
    * A null parent, or a parent whose y() or i() returns null, is replaced by cqg.k's e or f
    * observer before cqg.i and cqg.j combine them.
    */
   public ChildSnapshot(zgb parent, Function1 function1, Function1 function2, boolean mergeObservers, boolean ownsParent) {
      super(0L, bqg.e, null, null);
      this.parent = parent;
      this.mergeObservers = mergeObservers;
      this.ownsParent = ownsParent;
      Function1 parentReadObserver;
      if (parent == null || (parentReadObserver = parent.y()) == null) {
         parentReadObserver = cqg.k.e;
      }
      this.readObserver = cqg.i(function1, parentReadObserver, this.mergeObservers);
      zgb current = this.parent;
      Function1 parentWriteObserver;
      if (current == null || (parentWriteObserver = current.i()) == null) {
         parentWriteObserver = cqg.k.f;
      }
      this.writeObserver = cqg.j(function2, parentWriteObserver);
      this.threadId = y1l.d();
   }

   /**
    * Every forwarding override goes through this, so once c() nulls the parent, calls reach cqg.k.
    */
   public final zgb currentParent() {
      zgb current = this.parent;
      if (current == null) {
         current = cqg.k;
      }

      return current;
   }

   /**
    * Sets up the instance again with a new parent and flags, and sets field c back to false,
    * undoing what c() set. Here the write observer is taken from the parent or cqg.k rather than
    * combined.
    */
   public final void reset(zgb parent, Function1 function1, boolean mergeObservers, boolean ownsParent) {
      this.parent = parent;
      Function1 parentReadObserver;
      if (parent == null || (parentReadObserver = parent.y()) == null) {
         parentReadObserver = cqg.k.e;
      }
      this.readObserver = cqg.i(function1, parentReadObserver, mergeObservers);
      Function1 parentWriteObserver;
      if (parent == null || (parentWriteObserver = parent.i()) == null) {
         parentWriteObserver = cqg.k.f;
      }
      this.writeObserver = parentWriteObserver;
      this.mergeObservers = mergeObservers;
      this.ownsParent = ownsParent;
      this.c = false;
   }

   @Override
   public final long g() {
      return this.currentParent().g();
   }

   @Override
   public final bqg d() {
      return this.currentParent().d();
   }

   @Override
   public final Function1 e() {
      return this.readObserver;
   }

   @Override
   public final Function1 y() {
      return this.readObserver;
   }

   @Override
   public final b6k w() {
      return this.currentParent().w();
   }

   @Override
   public final int h() {
      return this.currentParent().h();
   }

   @Override
   public final Function1 i() {
      return this.writeObserver;
   }

   @Override
   public final boolean f() {
      return this.currentParent().f();
   }

   @Override
   public final vgb x() {
      return this.currentParent().x();
   }

   @Override
   public final void n(wyg value) {
      this.currentParent().n(value);
   }

   @Override
   public final void k() {
      rsk.e();
      throw null;
   }

   @Override
   public final void l() {
      rsk.e();
      throw null;
   }

   @Override
   public final void c() {
      this.c = true;
      if (this.ownsParent) {
         zgb current = this.parent;
         if (current != null) {
            current.c();
         }
      }
      this.parent = null;
      this.readObserver = null;
      this.writeObserver = null;
      // On the creating thread, store this instance in that thread's slot of cqg.c when the slot is empty
      if (this.threadId == y1l.d()) {
         i8f cache = cqg.c;
         long id = y1l.d();
         // For the flh.a id, the instance goes to the single field cache.d, and only if that field
         // is empty. Other ids use the map in cache.c under the cache.b lock.
         if (id != flh.a) {
            synchronized (cache.b) {
               blh map = (blh) ((AtomicReference) cache.c).get();
               int index = map.a(id);
               // A negative index from map.a means the id has no slot, which counts as empty; the
               // result of map.b(id, this) then replaces the stored map.
               if ((index >= 0 ? map.c[index] : null) == null) {
                  int slot = map.a(id);
                  if (slot >= 0) {
                     map.c[slot] = this;
                  } else {
                     ((AtomicReference) cache.c).set(map.b(id, this));
                  }
               }
            }
            return;
         }
         if (cache.d == null) {
            cache.d = this;
         }
      }
   }

   @Override
   public final void m() {
      this.currentParent().m();
   }

   @Override
   public final void B(vgb record) {
      rsk.e();
      throw null;
   }

   @Override
   public final void r(bqg invalid) {
      rsk.e();
      throw null;
   }

   @Override
   public final void t(int count) {
      this.currentParent().t(count);
   }

   @Override
   public final void s(long id) {
      rsk.e();
      throw null;
   }

   @Override
   public final xpg u(Function1 function1) {
      Function1 merged = cqg.i(function1, this.readObserver, true);
      // Without merging, the parent's child is requested with no read observer and cqg.e layers
      // the merged observer over it. With merging, the parent receives the merged observer
      // directly.
      return (xpg)(!this.mergeObservers ? cqg.e(this.currentParent().u((Function1)null), merged, true) : this.currentParent().u(merged));
   }

   @Override
   public final zgb C(Function1 function1, Function1 function2) {
      Function1 merged = cqg.i(function1, this.readObserver, true);
      function2 = cqg.j(function2, this.writeObserver);
      // When not merging, the parent's plain child is wrapped in a new ChildSnapshot that owns it,
      // so calling c() on the wrapper also reaches that child.
      return (zgb)(!this.mergeObservers ? new ChildSnapshot(this.currentParent().C((Function1)null, function2), merged, function2, false, true) : this.currentParent().C(merged, function2));
   }
}
