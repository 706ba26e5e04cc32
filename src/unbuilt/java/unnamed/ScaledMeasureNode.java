/*
 * Measures its child once and reports either the child's size or a size supplied through
 * sizeProvider. Sizes are packed with width in the high 32 bits and height in the low 32. When
 * measureScope.Q() is true, the child's size is used directly and stored with the lookahead
 * placeable and gc0. Otherwise the result goes to the plain fields and to cachedSize, which
 * onReset clears.
 */
package unnamed;

public final class ScaledMeasureNode extends iy8 {
    public final gc0 lookaheadPlacement;
    public long lookaheadSize;
    public skc lookaheadPlaceable;
    public final gc0 placement;
    public long size;
    public skc placeable;
    public urh sizeProvider;
    public bhb measureBlock;
    public ic0 density;
    public long cachedSize;

    public ScaledMeasureNode(urh sizeProvider, bhb measureBlock, ic0 density) {
        super((byte) 1);
        this.sizeProvider = sizeProvider;
        this.measureBlock = measureBlock;
        this.density = density;
        this.lookaheadSize = 0;
        this.size = 0;
        this.lookaheadPlacement = new gc0(this, (byte) 1);
        this.placement = new gc0(this, (byte) 2);
        // Packed (Int.MIN_VALUE, Int.MIN_VALUE): no size stored yet
        this.cachedSize = -9223372034707292160L;
    }

    @Override
    public final qsa measure_3p2s80s(tsa measureScope, ksa measurable, long j) {
        skc measured = measurable.L(j);
        long packedSize;
        if (measureScope.Q()) {
            // When Q() is true cachedSize is left as it is. For example, width 100 and height 40
            // pack to (100 << 32) | 40.
            packedSize = ((long) measured.a << 32) | (measured.b & 4294967295L);
        } else if (this.sizeProvider == null) {
            // With no provider, the child's size is reported directly and also cached.
            packedSize = ((long) measured.a << 32) | (measured.b & 4294967295L);
            this.cachedSize = packedSize;
        } else {
            long targetSize = ((long) measured.a << 32) | (measured.b & 4294967295L);
            // The child's size is the target given to sizeProvider.a; the node reports the current
            // value of the returned state, which can differ from what the child measured.
            trh animatedSize = this.sizeProvider.a(new gc0(this, targetSize), null, null, new qg(this, targetSize, (byte) 1));
            packedSize = ((xv8) animatedSize.getValue()).a;
            this.cachedSize = ((xv8) animatedSize.getValue()).a;
        }
        if (measureScope.Q()) {
            this.lookaheadPlaceable = measured;
            this.lookaheadSize = packedSize;
            // Width comes from a signed shift and height from the low 32 bits, then layout uses
            // the lookahead placement.
            return tsa.T(measureScope, (int) (packedSize >> 32), (int) (4294967295L & packedSize), this.lookaheadPlacement);
        }
        this.placeable = measured;
        this.size = packedSize;
        return tsa.T(measureScope, (int) (packedSize >> 32), (int) (4294967295L & packedSize), this.placement);
    }

    @Override
    public final void onReset() {
        super.onReset();
        // Runs after super.onReset, so a reused node starts again with no stored size.
        this.cachedSize = -9223372034707292160L;
    }
}
