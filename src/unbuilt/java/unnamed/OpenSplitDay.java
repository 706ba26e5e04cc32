/*
 * Wraps one day start in milliseconds as a SplitDay whose equality and hash depend only on that
 * long.
 */
package unnamed;

public final class OpenSplitDay extends SplitDay {
    public final long dayStartMs;

    public OpenSplitDay(long dayStartMs) {
        this.dayStartMs = dayStartMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenSplitDay)) {
            return false;
        }
        return this.dayStartMs == ((OpenSplitDay) other).dayStartMs;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so equal starts always hash
        // alike.
        return Long.hashCode(this.dayStartMs);
    }

    @Override
    public final String toString() {
        return Outlines.wrapLong(this.dayStartMs, "OpenSplitDay(dayStartMs=", ")");
    }
}
