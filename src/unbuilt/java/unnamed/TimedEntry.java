/*
 * Orders entries so that those without flag 4 come first, then sorts by ascending use and then by
 * ascending start, returning only -1, 0 or 1.
 */
package unnamed;

public final class TimedEntry extends EntryBase implements Comparable
{
    public long start;

    public TimedEntry(int i) {
        super(i);
    }

    @Override
    public final int compareTo(Object obj) {
        long use;
        long use1;
        TimedEntry o = (TimedEntry)obj;
        if (this.hasFlag(4) != o.hasFlag(4)) {
            return this.hasFlag(4) ? 1 : -1;
        } else {
            // Only the sign of the long difference is returned, never the difference itself, so no
            // int truncation takes place.
            use = this.use - o.use;
            if (use != 0L) {
                return use > 0L ? 1 : -1;
            }
            use1 = this.start - o.start;
            if (use1 != 0L) {
                return use1 > 0L ? 1 : -1;
            }
            return 0;
        }
    }
}
