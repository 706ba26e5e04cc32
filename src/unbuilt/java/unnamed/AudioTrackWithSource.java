package unnamed;

import realtimekit.org.webrtc.AudioSource;
import realtimekit.org.webrtc.AudioTrack;

import java.util.Objects;

public final class AudioTrackWithSource extends LocalTrackBase implements Disposable3 {
    public final AudioSource audioSource;

    public AudioTrackWithSource(AudioTrack audioTrack, AudioSource audioSource, TrackOptions trackOptions) {
        // audioTrack is null-checked before the base constructor runs, the other arguments right
        // after it. trackOptions is checked but not stored.
        super(Objects.requireNonNull(audioTrack));
        audioSource.getClass();
        trackOptions.getClass();
        this.audioSource = audioSource;
    }

    @Override // unnamed.Disposable3
    public final void onStopped() {
        // Only the audio source is released here when the track stops.
        this.audioSource.dispose();
    }
}
