/*
 * Disposable local track that hands its WebRTC media track to LocalTrackBase.
 */
package unnamed;

import realtimekit.org.webrtc.MediaStreamTrack;

public final class VideoTrackWrapper extends LocalTrackBase implements Disposable {
    public VideoTrackWrapper(MediaStreamTrack mediaStreamTrack) {
        super(mediaStreamTrack);
    }
}
