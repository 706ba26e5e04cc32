// Stands in for the realtime SDK's WebRTC fork (realtimekit.org.webrtc), which no registry serves:
// initialisation and the factory builder. initialize() keeps the application context; the factory
// makes no peer connection (createPeerConnection answers null, as on a native failure).
package realtimekit.org.webrtc;

import android.content.Context;
import realtimekit.org.webrtc.audio.AudioDeviceModule;

public class PeerConnectionFactory {
    public static class InitializationOptions {
        final Context applicationContext;

        private InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            /**
             * The logger is dropped, unlike WebRTC, which sends its native log output to the
             * injected Loggable.
             */
            public Builder setInjectableLogger(Loggable loggable, Logging.Severity severity) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Builder {
        private Builder() {
        }

        /**
         * Ignored, as are both codec factories below; WebRTC's factory uses them for the
         * connections it creates.
         */
        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            return this;
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory videoEncoderFactory) {
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }

    public static void initialize(InitializationOptions options) {
        ApplicationContextProvider.applicationContext = options.applicationContext;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(Object rtcConfig, Object observer) {
        return null;
    }

    public void dispose() {
    }
}
