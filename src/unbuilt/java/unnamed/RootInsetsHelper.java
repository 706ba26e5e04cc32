/*
 * Converts a view's root WindowInsets to WindowInsetsCompat and adds root-level data, returning
 * null when the view has no root insets, for example before it is attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsetsHelper {
    public static WindowInsetsCompat getRootWindowInsetsCompat(final View v) {
        final WindowInsets rootWindowInsets = v.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        final WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(null, rootWindowInsets);
        final WindowInsetsImpl impl = insets.impl;
        // The impl first gets the insets, then the root view's bounds and data, and
        // completeRootSetup runs last, after all of them are set.
        impl.setRootWindowInsets(insets);
        final View rootView = v.getRootView();
        impl.copyRootViewBounds(rootView);
        impl.setRootViewData(rootView);
        impl.completeRootSetup();
        return insets;
    }
}
