/*
 * Immutable pairing of a media item with a track format, with no behaviour of its own.
 */
package unnamed;

public final class MediaTrackPair {
    public final androidx.media3.common.b mediaItem;
    public final TrackFormat format;

    public MediaTrackPair(androidx.media3.common.b mediaItem, TrackFormat format) {
        this.mediaItem = mediaItem;
        this.format = format;
    }
}
