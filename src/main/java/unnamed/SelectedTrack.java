/*
 * Wraps one TrackInfo so that wrappers are equal, hash alike and print as Selected(track=...)
 * exactly as their tracks do.
 */
package unnamed;

public final class SelectedTrack {
    public final TrackInfo track;

    public SelectedTrack(TrackInfo mediaTrack) {
        this.track = mediaTrack;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedTrack) {
                SelectedTrack other = (SelectedTrack) obj;
                // The track must be non-null here and in hashCode, since both call methods on it.
                if (this.track.equals(other.track)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.track.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Selected(track=");
        sb.append(this.track);
        sb.append(")");
        return sb.toString();
    }
}
