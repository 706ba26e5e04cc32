/*
 * Player command holding a list of sources, the index to play, a position in milliseconds and a
 * force-seek flag. equals, hashCode and toString each cover all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SetSources extends PlayerCommand {
    /**
     * The list is stored by reference, not copied, so later changes to it show up in equals,
     * hashCode and toString.
     */
    public final ArrayList sources;
    public final int indexToPlay;
    public final long positionMs;
    public final boolean forceSeek;

    public SetSources(ArrayList sources, int indexToPlay, long positionMs, boolean forceSeek) {
        this.sources = sources;
        this.indexToPlay = indexToPlay;
        this.positionMs = positionMs;
        this.forceSeek = forceSeek;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSources)) {
            return false;
        }
        SetSources other = (SetSources) obj;
        // ArrayList.equals compares element by element, so two lists with the same items in a
        // different order are not equal.
        if (!this.sources.equals(other.sources)) {
            return false;
        }
        return this.indexToPlay == other.indexToPlay && this.positionMs == other.positionMs && this.forceSeek == other.forceSeek;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, passing the running hash and 31 along. Because
        // these are the same fields equals compares, equal commands get equal hashes.
        int result = this.sources.hashCode() * 31;
        int intResult = ComposerTail.hashInt(this.indexToPlay, result, 31);
        int withPosition = ColorStopKt.hashLong(this.positionMs, intResult, 31);
        return Boolean.hashCode(this.forceSeek) + withPosition;
    }

    @Override
    public final String toString() {
        return "SetSources(sources=" + this.sources + ", indexToPlay=" + this.indexToPlay + ", positionMs=" + this.positionMs + ", forceSeek=" + this.forceSeek + ")";
    }
}
