/*
 * Manages a WebRTC voice-activity detector and the coroutine job that uses it. start() cancels any
 * running job and closes the detector stored in holder, then creates a new VadWebRTC, stores it
 * and launches a DispatchingSuspendLambda on scope. stop() cancels and clears the job and closes
 * the stored detector. An IllegalArgumentException on close is logged as a warning, not thrown.
 */
package unnamed;

import com.konovalov.vad.webrtc.VadWebRTC;
import com.konovalov.vad.webrtc.config.FrameSize;
import com.konovalov.vad.webrtc.config.Mode;
import com.konovalov.vad.webrtc.config.SampleRate;

public final class VoiceActivityDetector {
    public LaunchedJob detectionJob;
    public double energyLevel;
    public boolean running;
    public boolean speaking;
    public final String name;
    public final SfuSignaling listener;
    public final AudioConfig config;
    public final TaggedHolder2 audioSource;
    public final CancellationTokenHolder holder;
    public final CoroutineScope2 scope;

    public VoiceActivityDetector(String str, SfuSignaling sfuSignaling, AudioConfig audioConfig, TaggedHolder2 taggedHolder2, CancellationTokenHolder holder2, CoroutineScope2 coroutineScope2) {
        this.name = str;
        this.listener = sfuSignaling;
        this.config = audioConfig;
        this.audioSource = taggedHolder2;
        this.holder = holder2;
        this.scope = coroutineScope2;
    }

    public final void start() {
        Job job = this.detectionJob;
        // The old detector is closed only when a job exists; after stop() the job is null and the
        // detector was already closed there.
        if (job != null) {
            job.cancel(null);
            VadWebRTC previous = (VadWebRTC) this.holder.detector;
            if (previous != null) {
                try {
                    previous.close();
                } catch (IllegalArgumentException e) {
                    Logger2.warn(LogBatcher.instance, "Failed to close AndroidVoiceActivityDetector: already closed");
                }
            }
        }
        // 48 kHz with 480-sample frames gives 10 ms per frame (480 / 48000 = 0.01 s).
        VadWebRTC vadWebRTC = new VadWebRTC(SampleRate.SAMPLE_RATE_48K, FrameSize.FRAME_SIZE_480, Mode.VERY_AGGRESSIVE);
        this.holder.detector = vadWebRTC;
        this.detectionJob = CoroutineBuildersKt.launch(this.scope, null, null, new DispatchingSuspendLambda(this, null, (byte) 9), 3);
    }

    public final void stop() {
        Job job = this.detectionJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the job makes a later start() skip its cancel-and-close branch.
        this.detectionJob = null;
        try {
            VadWebRTC vadWebRTC = (VadWebRTC) this.holder.detector;
            if (vadWebRTC != null) {
                vadWebRTC.close();
                return;
            }
            return;
        } catch (IllegalArgumentException e) {
            Logger2.warn(LogBatcher.instance, "Failed to close AndroidVoiceActivityDetector: already closed");
            return;
        }
    }
}
