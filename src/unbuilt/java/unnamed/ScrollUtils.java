/*
 * Compose helpers for flinging: a scroll friction read once from ViewConfiguration, and a
 * remembered FlingWrapper built from the current density.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollUtils {
    /**
     * Read once when the class loads; later changes to the system value are not seen.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FlingWrapper rememberFlingWrapper(Composer composer) {
        CompositionLocalKey localDensity = CompositionLocals.localDensity;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Density density = (Density) composerImpl.consume(localDensity);
        boolean changed = composerImpl.changedFloat(density.getDensity());
        Object remembered = composerImpl.rememberedValue();
        // Recreate the wrapper whenever the density changes
        if (changed || remembered == ComposerEmpty.EMPTY) {
            // Also runs on first composition, when nothing has been remembered yet (EMPTY). The
            // new wrapper is stored so later recompositions get the same instance.
            FlingCalculator calculator = new FlingCalculator(density);
            remembered = new FlingWrapper(calculator);
            composerImpl.updateRememberedValue(remembered);
        }
        return (FlingWrapper) remembered;
    }
}
