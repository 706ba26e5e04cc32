/*
 * Holds one static ThemeSpec, built once when the class loads from a new ThemeBuilder.
 */
package unnamed;

public abstract class SharedState {
   public static final ThemeSpec instance;

   static {
      ThemeBuilder builder = new ThemeBuilder((byte)0);
      instance = new ThemeSpec(builder, (byte)1);
   }
}
