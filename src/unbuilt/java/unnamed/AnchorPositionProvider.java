/*
 * Places a popup relative to a stored anchor. The anchor's layout coordinates are read from a
 * state holder, and the fixed anchorOffset inside the anchor is mapped into whatever coordinates
 * the caller passes. positionIn turns that point into a zero-size rectangle.
 */
package unnamed;

public final class AnchorPositionProvider implements PositionProvider {
    public final AnchorStateHolder anchorState;
    public final long anchorOffset;

    public AnchorPositionProvider(AnchorStateHolder anchorState, long anchorOffset) {
        this.anchorState = anchorState;
        this.anchorOffset = anchorOffset;
    }

    @Override
    public final PopupPositionProvider createPositionProvider() {
        return WavUtil.createOffsetProvider(this.anchorState);
    }

    @Override
    public final long anchorOffsetIn(LayoutCoordinates coordinates) {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) ((StateValue) this.anchorState.state).getValue();
        // Returns offset 0 when the anchor is detached or not yet placed; only the unplaced case
        // logs a warning and dumps a stack.
        if (layoutCoordinates != null) {
            if (!layoutCoordinates.isAttached()) {
                return 0L;
            }
            return coordinates.screenToLocal_MK_Hz9U(layoutCoordinates.localToScreen_MK_Hz9U(this.anchorOffset));
        }
        ComposeLogger.warn("Tried to open context menu before the anchor was placed.");
        StackTraces.dumpStack();
        return 0L;
    }

    @Override
    public final Rect2 positionIn(LayoutCoordinates coordinates) {
        return GeometryKt.rectAt(anchorOffsetIn(coordinates), 0L);
    }
}
