/*
 * Watches WebRTC network changes and, each time the reported connection type is CONNECTION_NONE,
 * logs a disconnection line and runs the stored action. Other connection types do nothing.
 */
package unnamed;

import realtimekit.org.webrtc.NetworkChangeDetector;
import realtimekit.org.webrtc.NetworkMonitor;

public final class ConnectionLossListener implements NetworkMonitor.NetworkObserver {
    public final LaunchSetAction action;

    public ConnectionLossListener(LaunchSetAction action) {
        this.action = action;
    }

    @Override // realtimekit.org.webrtc.NetworkMonitor.NetworkObserver
    public final void onConnectionTypeChanged(NetworkChangeDetector.ConnectionType connectionType) {
        if (connectionType == NetworkChangeDetector.ConnectionType.CONNECTION_NONE) {
            Logger2.d(LogBatcher.instance, "PlatformConnectionChangeListener::disconnection::");
            // This runs again on every repeated CONNECTION_NONE report.
            this.action.invoke();
        }
    }
}
