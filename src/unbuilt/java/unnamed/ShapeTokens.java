/*
 * Five size-named ThemeSpec constants, each built from its own ThemeSpecFactory; medium alone
 * passes 0 as the second argument and the rest pass 1.
 */
package unnamed;

public abstract class ShapeTokens {
   public static final ThemeSpec extraSmall = new ThemeSpec(new ThemeSpecFactory((byte)1), (byte)1);
   public static final ThemeSpec small = new ThemeSpec(new ThemeSpecFactory((byte)4), (byte)1);
   public static final ThemeSpec medium = new ThemeSpec(new ThemeSpecFactory((byte)5), (byte)0);
   public static final ThemeSpec large = new ThemeSpec(new ThemeSpecFactory((byte)6), (byte)1);
   public static final ThemeSpec extraLarge = new ThemeSpec(new ThemeSpecFactory((byte)7), (byte)1);
}
