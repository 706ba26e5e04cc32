/*
 * Event that wraps a tag MapBuilder. equals and hashCode delegate to the map, and toString prints
 * SetTags(tags=...).
 */
package unnamed;

public final class SetTagsEvent extends HistogramBase {
    public final MapBuilder tags;

    public SetTagsEvent(MapBuilder tags) {
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SetTagsEvent) && this.tags.equals(((SetTagsEvent) obj).tags);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public final String toString() {
        return "SetTags(tags=" + this.tags + ")";
    }
}
