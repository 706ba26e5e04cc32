/*
 * Positions one PlaceableNode inside the PlacementScope passed to invoke, and the variant byte
 * from the constructor picks which placement call is made. Most variants pass the node with a (0,
 * 0) offset to one of the scope's static helpers. Variant 4 raises the node by half its height,
 * and variant 9 mirrors its x position when the layout is not left-to-right. Every branch returns
 * Unit.INSTANCE because Function1 callers expect a value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawOperation implements Function1 {
    public final byte variant;
    public final PlaceableNode drawParams;

    /**
     * The byte selects a branch in invoke; any value outside 0 to 19 falls to the default branch.
     */
    public DrawOperation(PlaceableNode node, byte b) {
        this.variant = b;
        this.drawParams = node;
    }

    @Override
    public final Object invoke(Object obj) {
        // Many variants make the same call with the same offsets and differ only in the byte they
        // were built with. invoke casts its argument to PlacementScope in every branch.
        switch (this.variant) {
            case 0:
                PlacementScope layout = (PlacementScope) obj;
                PlacementScope.u(layout, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 1:
                PlacementScope layout2 = (PlacementScope) obj;
                PlacementScope.q(layout2, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 2:
                PlacementScope layout3 = (PlacementScope) obj;
                PlacementScope.q(layout3, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 3:
                PlacementScope layout4 = (PlacementScope) obj;
                PlacementScope.u(layout4, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 4:
                PlacementScope scope = (PlacementScope) obj;
                PlaceableNode placeableNode = this.drawParams;
                // The y offset is minus half the height, using integer division, so a height of 25
                // gives -12. The x offset and the final float are both 0.
                scope.m(placeableNode, 0, -placeableNode.height / 2, 0.0f);
                return Unit.INSTANCE;
            case 5:
                PlacementScope layout5 = (PlacementScope) obj;
                PlacementScope.q(layout5, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 6:
                PlacementScope layout6 = (PlacementScope) obj;
                PlacementScope.q(layout6, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 7:
                PlacementScope layout7 = (PlacementScope) obj;
                PlacementScope.q(layout7, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 8:
                PlacementScope layout8 = (PlacementScope) obj;
                PlacementScope.u(layout8, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 9:
                PlacementScope layout9 = (PlacementScope) obj;
                // The mirrored path runs only when the direction is not Ltr and c() is non-zero.
                // In every other case the node is placed with an x offset of 0.
                if (layout9.b() != LayoutDirection.Ltr && layout9.c() != 0) {
                    // Right-to-left: x is measured from the parent's right edge.
                    long shifted = ((long) (layout9.c() - this.drawParams.width)) << 32;
                    layout9.e(this.drawParams);
                    // In both branches, e is called with the node before placeAt. The packed
                    // offset is added to apparentToRealOffset through PackedSize2.add.
                    this.drawParams.placeAt(PackedSize2.add(shifted, this.drawParams.apparentToRealOffset), 0.0f, null);
                } else {
                    layout9.e(this.drawParams);
                    // Adding 0L leaves the node at its apparentToRealOffset alone.
                    this.drawParams.placeAt(PackedSize2.add(0L, this.drawParams.apparentToRealOffset), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 10:
                PlacementScope layout10 = (PlacementScope) obj;
                PlacementScope.q(layout10, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 11:
                PlacementScope layout11 = (PlacementScope) obj;
                PlacementScope.I(layout11, this.drawParams, 0, 0, null, 12);
                return Unit.INSTANCE;
            case 12:
                PlacementScope layout12 = (PlacementScope) obj;
                PlacementScope.u(layout12, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 13:
                PlacementScope layout13 = (PlacementScope) obj;
                PlacementScope.q(layout13, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 14:
                PlacementScope layout14 = (PlacementScope) obj;
                PlacementScope.x(layout14, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 15:
                PlacementScope scope2 = (PlacementScope) obj;
                // Variant 15 calls m on the instance with zero offsets and 0.0f, where variant 4
                // uses a shifted y.
                scope2.m(this.drawParams, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 16:
                PlacementScope layout15 = (PlacementScope) obj;
                PlacementScope.u(layout15, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 17:
                PlacementScope layout16 = (PlacementScope) obj;
                PlacementScope.q(layout16, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 18:
                PlacementScope layout17 = (PlacementScope) obj;
                PlacementScope.u(layout17, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            case 19:
                PlacementScope layout18 = (PlacementScope) obj;
                PlacementScope.q(layout18, this.drawParams, 0, 0);
                return Unit.INSTANCE;
            default:
                PlacementScope layout19 = (PlacementScope) obj;
                PlacementScope.u(layout19, this.drawParams, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
