/*
 * Packs a two-float size into one long. Static helpers read, test, rewrite and format that long
 * directly. A small wrapper takes its equality, hash and text straight from the same bits, with
 * toString delegating to describePacked.
 */
package unnamed;

// width in the high 32 bits, height in the low 32 bits, both as float bits
public final class PackedSize {
    public final long packed;

    public PackedSize(final long packed) {
        this.packed = packed;
    }

    public static String describePacked(final long packed) {
        String s;
        // This one sentinel value is printed as Size.Unspecified instead of being split into two
        // floats.
        if (packed == 9205357640488583168L) {
            s = "Size.Unspecified";
        }
        else {
            s = TextFormatUtils.concatFive("Size(", ImageStagingUtil.formatFloat(Float.intBitsToFloat((int)(packed >> 32))), ", ", ImageStagingUtil.formatFloat(Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL))), ")");
        }
        return s;
    }

    public static final boolean hasNoArea(final long packed) {
        // True for the Size.Unspecified sentinel, or when either dimension is zero or negative.
        // The non-short-circuit | means all three tests always run. A NaN dimension compares false
        // here, so NaN alone does not count as having no area.
        return packed == 9205357640488583168L | Float.intBitsToFloat((int)(packed >> 32)) <= 0.0f | Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)) <= 0.0f;
    }

    public static long withWidth(final float value, final long packed) {
        // Keeps the low half of packed and puts value into the high half. For example, height 3 and
        // value 5 give Size(5, 3).
        return (long)Float.floatToRawIntBits(value) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
    }

    public static final boolean equalsPacked(final long first, final long second) {
        return first == second;
    }

    public static final float getHeight(final long packed) {
        return Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
    }

    public static final float getMaxDimension(final long packed) {
        // Masking with 0x7FFFFFFF clears each half's sign bit, so the dimensions are compared as
        // absolute values. For Size(-4, 3) this returns 4.
        return Math.max(Float.intBitsToFloat((int)(packed >> 32 & 0x7FFFFFFFL)),
                Float.intBitsToFloat((int)(packed & 0x7FFFFFFFL)));
    }

    public static final float getMinDimension(final long packed) {
        // The same sign-bit clearing applies here, so Size(-4, 3) gives 3.
        return Math.min(Float.intBitsToFloat((int)(packed >> 32 & 0x7FFFFFFFL)),
                Float.intBitsToFloat((int)(packed & 0x7FFFFFFFL)));
    }

    public static final float getWidth(final long packed) {
        return Float.intBitsToFloat((int)(packed >> 32));
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof PackedSize) {
            final long other = ((PackedSize) o).packed;
            // Equality needs identical bits, so widths of 0.0 and -0.0 make two wrappers unequal.
            if (this.packed == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return describePacked(packed);
    }
}
