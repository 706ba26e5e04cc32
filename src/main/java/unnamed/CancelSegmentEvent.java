/*
 * Immutable update event that carries a single GroupMedia. Equality, hash code and text form all
 * come only from that media, so two events built from equal media are interchangeable as map keys.
 */
package unnamed;

public final class CancelSegmentEvent extends UpdateEvent {
    public final GroupMedia media;

    public CancelSegmentEvent(GroupMedia groupMedia) {
        this.media = groupMedia;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CancelSegmentEvent) && this.media.equals(((CancelSegmentEvent) obj).media);
    }

    @Override
    public final int hashCode() {
        return this.media.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtil.concat("CancelSegment(media=", this.media, ")");
    }
}
