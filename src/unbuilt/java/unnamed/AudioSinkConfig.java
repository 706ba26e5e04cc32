/*
 * Mutable set of output settings for one media format: attributes, device, session id, tunneling,
 * encoding and offload flag.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioSinkConfig {
    public ss0 audioAttributes;
    public AudioDeviceInfo audioDevice;
    public final androidx.media3.common.b format;
    public int sessionId;
    public boolean tunneling;
    public int encoding = 0;
    public boolean offloadEnabled = false;

    public AudioSinkConfig(androidx.media3.common.b format) {
        this.format = format;
        this.audioAttributes = ss0.c;
        this.sessionId = -1;
    }

    /**
     * Copies all seven fields; the format, attributes and device objects it refers to are shared,
     * not duplicated.
     */
    public AudioSinkConfig(AudioSinkConfig other) {
        this.format = other.format;
        this.audioAttributes = other.audioAttributes;
        this.audioDevice = other.audioDevice;
        this.offloadEnabled = other.offloadEnabled;
        this.encoding = other.encoding;
        this.sessionId = other.sessionId;
        this.tunneling = other.tunneling;
    }
}
