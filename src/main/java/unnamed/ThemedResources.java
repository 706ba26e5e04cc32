/*
 * Holds a color state list together with the configuration and theme it came from, keeping only
 * the theme's hash code, or 0 when the theme is null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedResources {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ThemedResources(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colors = colorStateList;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
