/*
 * Plain mutable record of three boolean flags and a byte mode.
 */
package unnamed;

public final class StateFlags {
   public boolean isOpen;
   public boolean isActive;
   public boolean isBubble;
   public byte mode;
}
