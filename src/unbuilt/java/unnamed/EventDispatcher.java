/*
 * Dispatches listener events in order on one owning thread. Events are first queued with a
 * snapshot of the current listeners, then flush moves them to the active queue and runs them; a
 * flush that happens while tasks run only appends. When a callback and handler exist, flush also
 * posts message 1 at the front of the handler queue. release stops new listeners, reports
 * unfinished entries to the callback and drops every listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher {

   public final DispatchTarget callback;
   public final boolean checkThread;
   public final CopyOnWriteArraySet listeners;
   /**
    * Guards only released and the add it blocks; the queues are touched without it and rely on the
    * thread check.
    */
   public final Object lock;
   public final ArrayDeque pendingQueue;
   public final ArrayDeque queue;
   public boolean released;
   public final HandlerHolder2 handler;
   public final Thread thread;


   public EventDispatcher(Thread thread) {
      // This form has no looper, factory or callback, so handler stays null and the callback
      // branches are skipped; thread checking is turned on.
      this(new CopyOnWriteArraySet(), null, thread, null, null, true);
   }

   public EventDispatcher(CopyOnWriteArraySet listeners, Looper looper, Thread thread, HandlerFactory handlerFactory, DispatchTarget callback, boolean checkThread) {
      this.thread = thread;
      this.listeners = listeners;
      this.callback = callback;
      this.lock = new Object();
      this.queue = new ArrayDeque();
      this.pendingQueue = new ArrayDeque();
      // The handler is built only when looper, factory and callback are all given; otherwise it is
      // null.
      if(looper != null && handlerFactory != null && callback != null) {
         HandlerCallback handlerCallback = new HandlerCallback((byte)3, this);
         this.handler = handlerFactory.createHandler(looper, handlerCallback);
      } else {
         this.handler = null;
      }

      this.checkThread = checkThread;
   }

   public final void add(Object listener) {
      // Throws a NullPointerException for a null listener before the lock is taken.
      listener.getClass();
      synchronized(this.lock) {
         // After release, add silently ignores new listeners.
         if(!this.released) {
            this.listeners.add(new ListenerEntry(listener));
         }

      }
   }

   public final void enqueue(int eventFlag, ListenerEvent event) {
      if(this.checkThread) {
         Preconditions.checkState(Thread.currentThread() == this.thread);
      }

      // The copy freezes the listener set, so listeners added or cleared after enqueue do not
      // change who gets this event.
      CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(this.listeners);
      ListenerEventTask task = new ListenerEventTask(snapshot, eventFlag, event, (byte)2);
      this.pendingQueue.add(task);
   }

   public final void enqueueAndFlush(int eventFlag, ListenerEvent event) {
      this.enqueue(eventFlag, event);
      this.flush();
   }

   public final void flush() {
      if(this.checkThread) {
         Preconditions.checkState(Thread.currentThread() == this.thread);
      }

      ArrayDeque pending = this.pendingQueue;
      if(!pending.isEmpty()) {
         if(this.callback != null) {
            HandlerHolder2 holder = this.handler;
            holder.getClass();
            Handler androidHandler = holder.handler;
            // Only one message 1 is kept waiting; a flush while one is already queued posts
            // nothing new.
            if(!androidHandler.hasMessages(1)) {
               MessageHolder messageHolder = holder.obtainMessage(1);
               Message message = messageHolder.message;
               message.getClass();
               androidHandler.sendMessageAtFrontOfQueue(message);
               messageHolder.recycle();
            }
         }

         ArrayDeque active = this.queue;
         // Only the outermost call drains the queue; nested calls just append to it.
         boolean wasEmpty = active.isEmpty();
         active.addAll(pending);
         pending.clear();
         if(wasEmpty) {
            // The task stays at the head while it runs, so a flush from inside it sees a non-empty
            // queue and only appends; removal comes after run returns.
            while(!active.isEmpty()) {
               Runnable task = (Runnable)active.peekFirst();
               task.run();
               active.removeFirst();
            }

         }
      }
   }

   public final void release() {
      if(this.checkThread) {
         Preconditions.checkState(Thread.currentThread() == this.thread);
      }

      // Setting released under the lock makes any add that starts afterwards skip its insertion.
      synchronized(this.lock) {
         this.released = true;
      }

      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListenerEntry entry = (ListenerEntry)iterator.next();
         DispatchTarget target = this.callback;
         entry.released = true;
         // Entries with a pending flush get one last onEventsFinished call with their built flags;
         // the flag is cleared first so the entry cannot be reported twice.
         if(target != null && entry.pendingFlush) {
            entry.pendingFlush = false;
            target.onEventsFinished(entry.listener, entry.flagsBuilder.build());
         }
      }

      this.listeners.clear();
   }
}
