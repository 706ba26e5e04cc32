package unnamed;

import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Moved from WindowUtils: the window callback bridge.
 */
public abstract class WindowCallbackBridge {
    /**
     * Returns the window's single bridge, wrapping its existing callback only once. The map holds
     * windows and bridges weakly and is guarded by the mutex. A window without a callback gets a
     * new RouteInfo and no bridge, so the next call tries again.
     */
    public static RouteInfo getOrCreateWindowBridge(Window window) {
        RouteInfo result;
        window.getClass();
        synchronized (WindowBridge.mutex) {
            WeakHashMap windowMap = WindowBridge.windowMap;
            WeakReference weakRef = (WeakReference) windowMap.get(window);
            WindowBridge bridge = weakRef != null ? (WindowBridge) weakRef.get() : null;
            if (bridge == null) {
                Window.Callback existing = window.getCallback();
                if (existing == null) {
                    result = new RouteInfo((byte) 3);
                } else {
                    bridge = new WindowBridge(existing);
                    window.setCallback(bridge);
                    windowMap.put(window, new WeakReference(bridge));
                    result = bridge.state;
                }
            } else {
                result = bridge.state;
            }
        }
        return result;
    }
}
