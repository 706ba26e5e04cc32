/*
 * Holds one packed color value, built once by ColorKt.Color, for shared use.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorConstants {

    public static final long BLACK = ColorKt.Color(4278190080L);
}
