/*
 * Wraps the platform WindowInsets to expose display cutout data. consumeCutout wraps the platform
 * result of removing the cutout in a new InsetsCompat, and getDisplayCutout wraps any cutout in
 * CutoutCompat. Two instances are equal when their platform insets, root insets and view state all
 * match. One constructor copies from another instance, and the other wraps raw WindowInsets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends LegacyInsetsImpl {
    public DisplayCutoutInsets(InsetsCompat insets, DisplayCutoutInsets displayCutoutInsets) {
        super(insets, displayCutoutInsets);
    }

    @Override
    public InsetsCompat consumeCutout() {
        // The platform call returns a new WindowInsets without the cutout, and wrap gets null as
        // its first argument.
        return InsetsCompat.wrap(null, platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        PlatformInsetsImpl other = (DisplayCutoutInsets) obj;
        return Objects.equals(platformInsets, other.platformInsets) && Objects.equals(rootInsets, other.rootInsets) && PlatformInsetsImpl.sameState(viewState, other.viewState);
    }

    @Override
    public CutoutCompat getDisplayCutout() {
        CutoutCompat cutout;
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // A null platform cutout stays null instead of being wrapped.
        if (displayCutout == null) {
            cutout = null;
        } else {
            cutout = new CutoutCompat(displayCutout);
        }
        return cutout;
    }

    @Override
    public int hashCode() {
        // Hashing only platformInsets stays consistent with equals, because equal objects always
        // have equal platformInsets.
        return platformInsets.hashCode();
    }

    public DisplayCutoutInsets(InsetsCompat insets, WindowInsets windowInsets) {
        super(insets, windowInsets);
    }
}
