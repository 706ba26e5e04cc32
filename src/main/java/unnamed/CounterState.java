/*
 * Holds a counter's fixed id and enabled flag alongside a count that stays mutable after
 * construction.
 */
package unnamed;

public final class CounterState {
   public final int id;
   public final boolean enabled;
   public int count;

   public CounterState(int id, int count, boolean enabled) {
      this.id = id;
      this.enabled = enabled;
      this.count = count;
   }
}
