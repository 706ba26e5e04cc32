/*
 * Position provider that places content at the anchor's top-left, plus the current source
 * position, plus an offset from the alignment.
 */
package unnamed;

public final class NestedFlingConnection implements OffsetProvider {
    public final ItemStyle alignment;
    public final PositionSource positionSource;
    /**
     * Starts at 0L. It is updated on every call, so an unspecified read reuses the last specified
     * one.
     */
    public long lastPosition;

    public NestedFlingConnection(ItemStyle alignment, PositionSource positionSource) {
        this.alignment = alignment;
        this.positionSource = positionSource;
        this.lastPosition = 0L;
    }

    @Override
    public final long calculatePosition(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize) {
        long position = this.positionSource.current();
        // An unspecified position falls back to the last known one
        if ((0x7fffffff7fffffffL & position) == 9205357640488583168L) {
            position = this.lastPosition;
        }
        this.lastPosition = position;
        long aligned = this.alignment.align(contentSize, 0L, layoutDirection);
        // Result is topLeft, plus the position as an offset, plus the aligned offset from
        // contentSize.
        return PackedSize2.add(PackedSize2.add(anchorBounds.topLeft(), VelocityUtils.toOffset(position)), aligned);
    }
}
