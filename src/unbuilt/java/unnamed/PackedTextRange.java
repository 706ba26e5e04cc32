/*
 * Text range packed into one long, with the first index in the high 32 bits and the second in the
 * low 32 bits. The static helpers work on the raw long, and equality and hashing use the packed
 * value alone.
 */
package unnamed;

public final class PackedTextRange {
    public static final int ZeroIndex = 0;
    public static final long Zero = OffsetMapping.pack(0, 0);
    public final long packed;

    public PackedTextRange(long j) {
        this.packed = j;
    }

    public static boolean equalsPacked(long j, Object obj) {
        return (obj instanceof PackedTextRange) && j == ((PackedTextRange) obj).packed;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long j) {
        // Collapsed when both halves are equal, meaning the range has zero length.
        return (int) (j >> 32) == ((int) (j & 0xFFFFFFFFL));
    }

    public static final int length(long j) {
        return maxIndex(j) - minIndex(j);
    }

    public static final int maxIndex(long j) {
        return Math.max((int) (j >> 32), (int) (j & 0xFFFFFFFFL));
    }

    public static final int minIndex(long j) {
        return Math.min((int) (j >> 32), (int) (j & 0xFFFFFFFFL));
    }

    /**
     * Reversed when the first index exceeds the second. For example, high 5 and low 2 is reversed,
     * with minIndex 2, maxIndex 5, length 3 and text "TextRange(5, 2)".
     */
    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 0xFFFFFFFFL));
    }

    public static String toText(long j) {
        return TextFormatUtils.concatTwoInts("TextRange(", (int) (j >> 32), ", ", (int) (j & 0xFFFFFFFFL), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsPacked(this.packed, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toText(this.packed);
    }
}
