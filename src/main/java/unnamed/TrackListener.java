/*
 * Single-method callback that takes a TrackInfo and a boolean flag.
 */
package unnamed;

public interface TrackListener {
    void onChanged(TrackInfo trackInfo, boolean flag);
}
