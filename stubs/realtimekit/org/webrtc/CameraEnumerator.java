// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// lists cameras.
package realtimekit.org.webrtc;

import java.util.List;

public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    boolean isBackFacing(String deviceName);

    List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName);
}
