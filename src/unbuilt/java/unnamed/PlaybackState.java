/*
 * Mutable playback holder: a fixed DrawState buffer, target and source references, a start time in
 * microseconds, and a paused flag.
 */
package unnamed;

public final class PlaybackState {
    public final DrawState buffer = new DrawState();
    public CanvasContext target;
    public BitmapCanvasSource source;
    public long startTimeUs = 0;
    public boolean paused = false;
}
