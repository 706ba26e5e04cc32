/*
 * Places content centred horizontally and moved up by an amount based on fraction. Sizes are
 * packed with width in the high 32 bits and height in the low 32 bits.
 */
package unnamed;

public final class FractionAlignment implements gz {
    public final float fraction;

    public FractionAlignment(float f) {
        this.fraction = f;
    }

    @Override
    public final long a(long size, long space, ng9 layoutDirection) {
        layoutDirection.getClass();
        int height = (int) (size & 4294967295L);
        int spaceHeight = (int) (space & 4294967295L);
        // maxLift is how far content taller than the space overflows, or 0 when it fits. A height
        // of 1000 in a space of 800 gives 200.
        int overflow = height - spaceHeight;
        int maxLift = overflow < 0 ? 0 : overflow;
        // The raw lift is 0.4 of the content height minus fraction of the space height, so 400 −
        // 800·0.3 = 160.
        int lift = pyd.d(bsa.b((height * 0.4f) - (spaceHeight * this.fraction)), 0, maxLift);
        // Centred horizontally, lifted upwards by the clamped amount.
        return ((long) ((((int) (space >> 32)) - ((int) (size >> 32))) / 2) << 32) | ((-lift) & 4294967295L);
    }
}
