/*
 * Value object for an in-progress time mark, identified by a millisecond and a nanosecond start.
 * Equality compares both fields. hashCode combines them as 31 × hash(startMs) + hash(startNs).
 * toString renders "InProgress(startMs=…, startNs=…)" through shared formatting helpers.
 */
package unnamed;

public final class InProgressMark
extends TimeMark {
    public final long startMs;
    public final long startNs;

    public InProgressMark(long startMs, long startNs) {
        this.startMs = startMs;
        this.startNs = startNs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InProgressMark)) {
            return false;
        }
        InProgressMark other = (InProgressMark) object;
        if (this.startMs != other.startMs) {
            return false;
        }
        return this.startNs == other.startNs;
    }

    @Override
    public final int hashCode() {
        int n = Long.hashCode(this.startMs) * 31;
        int n2 = Long.hashCode(this.startNs);
        return n2 + n;
    }

    @Override
    public final String toString() {
        return ComposerTail.appendLong(ColorStopKt.formatLong(this.startMs, "InProgress(startMs=", ", startNs="), this.startNs, ")");
    }
}
