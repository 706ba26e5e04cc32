/*
 * Places one measured child during a layout's placement step. Given a PlacementScope, it packs the
 * available width and height, asks the layout's alignment rule for an offset using the current
 * layout direction, and places the child at that offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutDrawAction implements Function1 {
    public final AlignedLayout measurer;
    /**
     * Passed to align as the child's own size, already in packed form.
     */
    public final long packedSize;
    public final int maxWidth;
    public final int maxHeight;
    public final MeasureScope2 density;
    public final PlaceableNode size;

    public LayoutDrawAction(AlignedLayout measurer, long packedSize, int maxWidth, int maxHeight, MeasureScope2 density, PlaceableNode size) {
        this.measurer = measurer;
        this.packedSize = packedSize;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.density = density;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        AlignmentRule alignment = this.measurer.alignment;
        // Width in the high 32 bits, height in the low 32 bits
        long packedBounds = ((long) this.maxWidth << 32) | (this.maxHeight & 0xffffffffL);
        LayoutDirection layoutDirection = this.density.getLayoutDirection();
        // For example, maxWidth 200 and maxHeight 100 pack to (200L << 32) | 100. Masking the
        // height keeps a negative value from spilling into the width bits. The direction is handed
        // to the rule so its offset may depend on it.
        long offset = alignment.align(this.packedSize, packedBounds, layoutDirection);
        PlacementScope.placeAt(placementScope, this.size, offset);
        return Unit.INSTANCE;
    }
}
