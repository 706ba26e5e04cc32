/*
 * Playback lifecycle listener; only onPlaybackEnded must be implemented, and every other callback
 * defaults to doing nothing.
 */
package unnamed;

public interface PlaybackListener extends BaseListener {

    default void onPlaybackStarted(final Participant2 participant2) {
    }

    default void onPlaybackPaused(final Participant2 participant2) {
    }

    default void onPlaybackStopped(final DelegatingHolder delegatingHolder) {
    }

    void onPlaybackEnded(final Participant2 p0);

    default void onMetadataChanged(final Participant2 participant2) {
    }

}
