/*
 * Built once on class load; the loop-free table fills slots 0 to 4 with 1 to 5.
 */
package unnamed;

// Ordinal lookup table used by switches over ModeType.
public abstract class ModeSwitchMap {

   public static final int[] $SwitchMap$unnamed$ModeType;


   static {
      // The array is sized to the enum's constant count; slots past index 4, if any, stay 0.
      int[] values = new int[ModeType.values().length];
      // Each slot is filled in its own try, so a NoSuchFieldError for one entry leaves that slot 0
      // and the others unaffected.
      try {
         ModeType mode = ModeType.NONE;
         values[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ModeType mode = ModeType.NONE;
         values[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ModeType mode = ModeType.NONE;
         values[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ModeType mode = ModeType.NONE;
         values[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ModeType mode = ModeType.NONE;
         values[4] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ModeType = values;
   }
}
