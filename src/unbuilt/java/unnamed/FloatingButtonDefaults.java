/*
 * Defines default floating button dimensions: content padding 16, 8, 16, 8, size 64 and small size
 * 36, with a non-negative padding check at class load.
 */
package unnamed;

public abstract class FloatingButtonDefaults {
    public static final PaddingValues contentPadding = new PaddingValues(16.0f, 8.0f, 16.0f, 8.0f);
    public static final float size;
    public static final float smallSize;

    static {
        size = 64.0f;
        smallSize = 36.0f;
        if (!((8.0f >= 0.0f) & (8.0f >= 0.0f))) {
            ArgumentErrors.throwIllegalArgument("Padding must be non-negative");
        }
    }
}
