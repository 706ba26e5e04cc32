/*
 * Media component that exposes its player, its playback queue and whether it is playing now.
 */
package unnamed;

public interface Playable extends MediaComponent {
    PlayerHandle getPlayer();

    PlaybackQueue getQueue();

    boolean isPlaying();
}
