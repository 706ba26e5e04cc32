/*
 * Immutable value holding a video's width, height and duration in milliseconds, with equality,
 * hashing and text all built from those three fields.
 */
package unnamed;

public final class VideoMetadata {
    public final int width;
    public final int height;
    public final long durationMs;

    /**
     * Takes the duration first and then width and height, which differs from the field order.
     */
    public VideoMetadata(long durationMs, int width, int height) {
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof VideoMetadata)) {
            return false;
        } else {
            VideoMetadata other = (VideoMetadata) o;
            if (this.width != other.width) {
                return false;
            } else if (this.height != other.height) {
                return false;
            } else {
                return this.durationMs == other.durationMs;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines as (width*31 + height)*31 + hash of durationMs; e.g. width 2, height 3 and
        // duration 5 give (62+3)*31 + 5 = 2020.
        int result = Integer.hashCode(this.width) * 31;
        int combined = (result + Integer.hashCode(this.height)) * 31;
        return Long.hashCode(this.durationMs) + combined;
    }

    @Override
    public final String toString() {
        return "Metadata(width=" + this.width + ", height=" + this.height + ", durationMs=" + this.durationMs + ")";
    }
}
