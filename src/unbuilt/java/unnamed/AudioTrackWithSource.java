/*
 * Local audio track that also holds its audio source and disposes of that source when the track is
 * stopped.
 */
package unnamed;

import realtimekit.org.webrtc.AudioSource;
import realtimekit.org.webrtc.AudioTrack;

public final class AudioTrackWithSource extends LocalTrackBase implements Disposable3 {
    public final AudioSource audioSource;

    public AudioTrackWithSource(AudioTrack audioTrack, AudioSource audioSource, TrackOptions trackOptions) {
        audioTrack.getClass();
        audioSource.getClass();
        trackOptions.getClass();
        super(audioTrack);
        this.audioSource = audioSource;
    }

    @Override // unnamed.Disposable3
    public final void onStopped() {
        // Disposing of the source here ties its lifetime to the track's stop.
        this.audioSource.dispose();
    }
}
