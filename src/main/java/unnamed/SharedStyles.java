/*
 * Builds one theme object when the class loads and publishes it under two static names.
 * fromSettings turns the twelve radius values of an AppColors into a fixed-order set of
 * smooth-cornered shapes for AppDimens. The static block runs before the later `local`
 * initializer, so `local` sees the finished theme.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class SharedStyles {
    /**
     * Assigned once in the static block from a DefaultThemeFactory built with tag 11, wrapped with
     * tag 1.
     */
    public static final ThemeSpec theme;

    static {
        DefaultThemeFactory factory = new DefaultThemeFactory((byte) 11);
        theme = new ThemeSpec(factory, (byte) 1);
    }

    /** The name screens (GifPickerKt and others) read theme under. */
    public static final ThemeSpec local = theme;

    /**
     * Builds fourteen shapes in constructor order: a zero-radius shape, then radius1 through
     * radius12 each on all four corners (every corner paired with 100), then the circle shape.
     * Reordering the arguments changes which slot of AppDimens each shape fills.
     */
    public static final AppDimens fromSettings(AppColors colors) {
        return new AppDimens(new SmoothCornerShape(0.0f, 100, 0.0f, 100, 0.0f, 100, 0.0f, 100), new SmoothCornerShape(colors.radius1, 100, colors.radius1, 100, colors.radius1, 100, colors.radius1, 100), new SmoothCornerShape(colors.radius2, 100, colors.radius2, 100, colors.radius2, 100, colors.radius2, 100), new SmoothCornerShape(colors.radius3, 100, colors.radius3, 100, colors.radius3, 100, colors.radius3, 100), new SmoothCornerShape(colors.radius4, 100, colors.radius4, 100, colors.radius4, 100, colors.radius4, 100), new SmoothCornerShape(colors.radius5, 100, colors.radius5, 100, colors.radius5, 100, colors.radius5, 100), new SmoothCornerShape(colors.radius6, 100, colors.radius6, 100, colors.radius6, 100, colors.radius6, 100), new SmoothCornerShape(colors.radius7, 100, colors.radius7, 100, colors.radius7, 100, colors.radius7, 100), new SmoothCornerShape(colors.radius8, 100, colors.radius8, 100, colors.radius8, 100, colors.radius8, 100), new SmoothCornerShape(colors.radius9, 100, colors.radius9, 100, colors.radius9, 100, colors.radius9, 100), new SmoothCornerShape(colors.radius10, 100, colors.radius10, 100, colors.radius10, 100, colors.radius10, 100), new SmoothCornerShape(colors.radius11, 100, colors.radius11, 100, colors.radius11, 100, colors.radius11, 100), new SmoothCornerShape(colors.radius12, 100, colors.radius12, 100, colors.radius12, 100, colors.radius12, 100), RoundedCornerShapeKt.getCircleShape());
    }
}
