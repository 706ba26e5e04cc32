/*
 * Insets helpers: one computes a view's system-window insets into a rect, and the other installs
 * an insets listener unless compat insets dispatch is already tagged on the view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import app.salo.R;

public abstract class WindowInsetsUtils {
    public static WindowInsetsCompat consumeInsets(View view, WindowInsetsCompat insets, Rect rect) {
        WindowInsets platformInsets = insets.toWindowInsets();
        if (platformInsets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view, view.computeSystemWindowInsets(platformInsets, rect));
        }
        // Without platform insets nothing can be computed, so the rect is cleared and the input is
        // returned unchanged.
        rect.setEmpty();
        return insets;
    }

    public static void setupInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        InsetsListenerWrapper wrapper = listener != null ? new InsetsListenerWrapper(view, listener) : null;
        // A view tagged for compat insets dispatch keeps its current listener, even when a new one
        // is given.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (wrapper != null) {
            view.setOnApplyWindowInsetsListener(wrapper);
        } else {
            // Fall back to the listener stored by the insets animation callback
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
