/*
 * Stateless Slot with a single shared instance held in instance.
 */
package unnamed;

public final class EmptySlot implements Slot {
    public static final EmptySlot instance = new EmptySlot();
}
