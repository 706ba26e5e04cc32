// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// the application context the SDK was initialised with.
package realtimekit.org.webrtc;

import android.content.Context;

public class ApplicationContextProvider {
    static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
