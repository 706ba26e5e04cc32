/*
 * Enum of four selection choices whose ordinals follow the declared order, from ALL at 0 to NONE
 * at 3.
 */
package unnamed;

public enum SelectionMode {
   ALL,
   CURRENT,
   CURRENT_NONE,
   NONE;

   private SelectionMode() {}
}
