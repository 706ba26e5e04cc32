/*
 * Holds its own clone of a Bundle of extras, so later changes to the caller's bundle do not show
 * through.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWrapper {
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public final Bundle extras;

    public BundleWrapper() {
        this(new Bundle());
    }

    public BundleWrapper(Bundle extras) {
        this.extras = (Bundle) extras.clone();
    }
}
