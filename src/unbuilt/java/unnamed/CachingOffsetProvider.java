/*
 * Remembers only the most recent call to the wrapped LiveUpdates. offset compares zone, d, u and v
 * with the previous inputs and returns the stored result on a match. Otherwise it asks the
 * delegate and replaces every stored input and the result.
 */
package unnamed;

import java.util.Objects;

public final class CachingOffsetProvider implements OffsetProvider {
    public final LiveUpdates delegate;
    public LongValue lastD;
    public PackedSize2 lastM;
    public LayoutDir lastU;
    public LongValue lastV;
    private TimeZoneRef lastZone;

    public CachingOffsetProvider(LiveUpdates delegate) {
        this.delegate = delegate;
    }

    // Returns the cached result while all inputs are unchanged.
    @Override
    public long offset(TimeZoneRef zone, long d, LayoutDir u, long v) {
        PackedSize2 lastOffset = this.lastM;
        // lastM is null until the first delegate call, so the first call always computes. zone is
        // compared with Objects.equals, u by reference, and d and v through LongValue.sameValue.
        if (lastOffset != null
                && Objects.equals(this.lastZone, zone)
                && (this.lastD == null ? false : LongValue.sameValue(this.lastD.value, d))
                && this.lastU == u
                && (this.lastV != null
                ? LongValue.sameValue(this.lastV.value, v)
                : false)) {
            return lastOffset.value;
        }

        long computed = this.delegate.offset(zone, d, u, v);
        this.lastZone = zone;
        this.lastD = new LongValue(d);
        this.lastU = u;
        this.lastV = new LongValue(v);
        this.lastM = new PackedSize2(computed);
        return computed;
    }
}
