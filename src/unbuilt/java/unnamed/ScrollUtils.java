/*
 * Reads the platform scroll friction once when the class loads, and offers a composable helper
 * that remembers a FlingWrapper built from the current density.
 */
package unnamed;

import android.view.ViewConfiguration;
import androidx.compose.runtime.Composer;

public abstract class ScrollUtils {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FlingWrapper rememberFlingWrapper(Composer composer) {
        CompositionLocalKey localDensity = CompositionLocals.localDensity;
        Composer composerImpl = (Composer) composer;
        Density density = (Density) composerImpl.consume(localDensity);
        boolean changed = composerImpl.changed(density.getDensity());
        // On first composition the slot holds the composer's empty marker, so a wrapper is built
        // even when the density did not change.
        Object remembered = composerImpl.rememberedValue();
        // Recreate the wrapper whenever the density changes
        if (changed || remembered == Composer.Companion.getEmpty()) {
            FlingCalculator calculator = new FlingCalculator(density);
            remembered = new FlingWrapper(calculator);
            composerImpl.updateRememberedValue(remembered);
        }
        return (FlingWrapper) remembered;
    }
}
