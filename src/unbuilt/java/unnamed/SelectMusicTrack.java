/*
 * Player action carrying one MediaTrack, with equality, hash and text all derived from that track
 * alone.
 */
package unnamed;

public final class SelectMusicTrack extends PlayerAction {

    public final MediaTrack track;

    public SelectMusicTrack(MediaTrack track) {
        this.track = track;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SelectMusicTrack)) {
            return false;
        }

        SelectMusicTrack other = (SelectMusicTrack) o;

        // Delegates to MediaTrack.equals; a null track in this object would throw
        // NullPointerException here.
        if (!this.track.equals(other.track)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.track.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectMusicTrack(track=" + this.track + ")";
    }
}
