/*
 * Static pass-throughs to two View methods: dispatching window insets to a view and reading its
 * state description, each returning the platform result unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatHelper {
    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static CharSequence getStateDescriptionOf(View view) {
        return view.getStateDescription();
    }
}
