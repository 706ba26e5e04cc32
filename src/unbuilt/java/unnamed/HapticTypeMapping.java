/*
 * Fills the table once at class load. SELECTION, LIGHT and MEDIUM get 1, 2 and 3 at their
 * ordinals, and every other constant stays 0. Each store catches NoSuchFieldError, so the class
 * still loads if a constant is absent at run time.
 */
package unnamed;

public abstract class HapticTypeMapping {

  // Maps HapticType ordinals to switch case indices.
  public static final int[] $SwitchMap$unnamed$HapticType;

  static {
    int[] mapping = new int[HapticType.values().length];
    try {
      mapping[HapticType.SELECTION.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[HapticType.LIGHT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[HapticType.MEDIUM.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$HapticType = mapping;
  }
}
