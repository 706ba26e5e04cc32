/*
 * A Runnable that passes a fixed index to its target's onIndex when it runs.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
   public final int index;
   public final IndexedTarget target;

   public IndexedRunnable(IndexedTarget target, int index) {
      this.target = target;
      this.index = index;
   }

   public final void run() {
      this.target.onIndex(this.index);
   }
}
