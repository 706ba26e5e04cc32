/*
 * Holds two mutable long values, set by the two-value constructors, chosen from a byte tag, or
 * left at zero by the no-argument constructor.
 */
package unnamed;

public final class DurationPair {
    public long primary;
    public long secondary;

    public DurationPair(long primary, long secondary, int marker) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public DurationPair(long primary, long secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Tag 4 sets both values to -9223372036854775807L, one above Long.MIN_VALUE; every other tag
     * gives 60 and 43200.
     */
    public DurationPair(byte tag) {
        switch (tag) {
            case 4:
                this.primary = -9223372036854775807L;
                this.secondary = -9223372036854775807L;
                break;
            default:
                this.primary = 60L;
                this.secondary = 43200L;
                break;
        }
    }

    public DurationPair() {
    }
}
