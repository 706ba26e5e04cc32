/*
 * Thin final subclass that passes the platform back dispatcher and a priority straight to
 * BackDispatcherBase, adding no behaviour.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class OnBackDispatcherCompat extends BackDispatcherBase {
    public OnBackDispatcherCompat(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority) {
        super(onBackInvokedDispatcher, priority);
    }
}
