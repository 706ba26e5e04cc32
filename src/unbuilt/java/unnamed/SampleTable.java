/*
 * Per-track sample index made of parallel arrays of offsets, sizes, timestamps and flags, plus
 * sortedIndices, which lists the samples in timestamp order. Two lookups turn a time into a sample
 * index. When every sample is a sync sample they search timestamps directly through ArraySearch.
 * Otherwise they binary-search through sortedIndices and return the sample's own index in the
 * parallel arrays.
 */
package unnamed;

public final class SampleTable {
    public final TrackInfo group;
    public final boolean isAllSync;
    public final long[] offsets;
    public final long durationUs;
    public final int[] sortedIndices;
    public final int defaultSize;
    public final int[] sizes;
    public final long[] timestamps;
    public final int count;
    public final int[] flags;

    /**
     * Sizes, offsets and flags must each match timestamps in length. The flags array belongs to
     * the caller and is modified in place.
     */
    public SampleTable(TrackInfo trackInfo, long[] jArr, int[] iArr, int i, long[] jArr2, int[] iArr2, int[] iArr3, boolean z, long j, int i2) {
        ArgumentChecks.checkArgument(iArr.length == jArr2.length);
        ArgumentChecks.checkArgument(jArr.length == jArr2.length);
        ArgumentChecks.checkArgument(iArr2.length == jArr2.length);
        this.group = trackInfo;
        this.offsets = jArr;
        this.sizes = iArr;
        this.defaultSize = i;
        this.timestamps = jArr2;
        this.flags = iArr2;
        this.sortedIndices = iArr3;
        this.isAllSync = z;
        this.durationUs = j;
        this.count = i2;
        // Flag the last sample.
        if (iArr2.length > 0) {
            iArr2[iArr2.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the sample with the smallest timestamp at or above j, or -1 when there are no
     * samples or every timestamp is below j.
     */
    public final int findCeilIndex(long j) {
        long[] jArr = this.timestamps;
        if (jArr.length <= 0) {
            return -1;
        }
        if (this.isAllSync) {
            return ArraySearch.ceilIndex(jArr, j, true);
        }
        // Binary search over sortedIndices, which must list sample indices in ascending timestamp
        // order. Example: timestamps [0, 30, 10, 20] with sortedIndices [0, 2, 3, 1] read as 0,
        // 10, 20, 30; j = 15 ends at position 2 (time 20) and returns sample 3.
        int[] iArr = this.sortedIndices;
        int i = 0;
        int length = iArr.length - 1;
        int i2 = -1;
        while (i <= length) {
            int i3 = ((length - i) / 2) + i;
            if (jArr[iArr[i3]] >= j) {
                int i4 = i3 - 1;
                i2 = i3;
                length = i4;
            } else {
                i = i3 + 1;
            }
        }
        if (i2 == -1) {
            return -1;
        }
        long j2 = jArr[iArr[i2]];
        // On an exact hit, step forward to the last position sharing that timestamp, so ties
        // resolve to the later entry in sortedIndices.
        if (j2 == j) {
            while (true) {
                int i5 = i2 + 1;
                if (i5 >= iArr.length || jArr[iArr[i5]] != j2) {
                    break;
                }
                i2 = i5;
            }
        }
        return iArr[i2];
    }

    /**
     * Mirror of findCeilIndex: returns the largest timestamp at or below j, or -1. With the
     * example above, j = 15 stops at position 1 (time 10) and returns sample 2, while j = -5
     * returns -1.
     */
    public final int findFloorIndex(long j) {
        long[] jArr = this.timestamps;
        if (jArr.length <= 0) {
            return -1;
        }
        if (this.isAllSync) {
            return ArraySearch.floorIndex(jArr, j, false);
        }
        int[] iArr = this.sortedIndices;
        int i = 0;
        int length = iArr.length - 1;
        int i2 = -1;
        while (i <= length) {
            int i3 = ((length - i) / 2) + i;
            if (jArr[iArr[i3]] <= j) {
                i2 = i3;
                i = i3 + 1;
            } else {
                length = i3 - 1;
            }
        }
        if (i2 == -1) {
            return -1;
        }
        long j2 = jArr[iArr[i2]];
        // On an exact hit, step back to the first position with that timestamp, so ties resolve to
        // the earlier entry.
        if (j2 == j) {
            while (i2 > 0 && jArr[iArr[i2 - 1]] == j2) {
                i2--;
            }
        }
        return iArr[i2];
    }
}
