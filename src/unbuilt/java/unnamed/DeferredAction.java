package unnamed;

/**
 * Runnable that carries an item, a time and a flag for an ItemScheduler. When run it hands the
 * item to the owner's prepare and then to schedule with the stored time and flag.
 */
public final class DeferredAction implements Runnable {
   public final byte mode;
   public final boolean flag;
   public final ScheduledItem item;
   public final long time;
   public final ItemScheduler owner;

   public DeferredAction(ItemScheduler owner, ScheduledItem item, long time, boolean flag, byte mode) {
      this.mode = mode;
      this.item = item;
      this.time = time;
      this.flag = flag;
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Every mode value makes the same two calls, prepare before schedule.
      switch(this.mode) {
      case 0:
         this.owner.prepare(this.item);
         this.owner.schedule(this.item, this.time, this.flag);
         break;
      default:
         this.owner.prepare(this.item);
         this.owner.schedule(this.item, this.time, this.flag);
         break;
      }

   }
}
