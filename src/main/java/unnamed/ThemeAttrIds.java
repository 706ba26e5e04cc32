/*
 * Holds a shared array of two integer theme attribute identifiers.
 */
package unnamed;

public abstract class ThemeAttrIds {
	public static final int[] themeAttrs = new int[]{2130968753, 2130968754};
}
