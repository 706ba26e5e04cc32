/*
 * Binds a window layout component and a task handle by passing both to the base bridge.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutBridge extends BaseWindowLayoutBridge {
	public WindowLayoutBridge(WindowLayoutComponent component, TaskHandle executor) {
			super(component, executor);
	}
}
