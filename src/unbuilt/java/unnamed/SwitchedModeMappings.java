/*
 * Lookup table from a SwitchedMode ordinal to a 1-based case number, built once at class load.
 */
package unnamed;

public abstract class SwitchedModeMappings {
   public static final int[] $SwitchMap$unnamed$SwitchedMode;

   static {
      // Slot i holds i + 1, so ordinal 4 maps to 5. The thirteen stores need at least thirteen
      // constants, and any slots past index 12 stay 0.
      int[] mapping = new int[SwitchedMode.values().length];
      try {
         // Each store has its own NoSuchFieldError handler, so such an error on one store leaves
         // the others in place.
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[4] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[5] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[6] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[7] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[8] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[9] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[10] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[11] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[12] = 13;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$SwitchedMode = mapping;
   }
}
