/*
 * Layout node that fixes the child's size to fraction of the incoming maximum on the axes that
 * orientation allows, clamped into the incoming range, and otherwise passes the constraints
 * through unchanged. It also gives the parent a FractionalParentData when no parent data exists
 * yet.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

// Sizes the content to a fraction of the incoming maximum, clamped to the constraints.
public final class FractionalSizeModifier extends Modifier$Node implements LayoutModifierNode, ParentDataModifierNode {

    public Orientation orientation;
    public float fraction;

    @Override
    public MeasureResult measure_3p2s80s(MeasureScope2 measureScope, LookaheadScope measurable, long constraints) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;

        // Width is fixed unless it is unbounded or orientation is Vertical. For example, with max
        // 400, min 0 and fraction 0.5, round(200) = 200 becomes both min and max; fraction 1.5
        // gives 600, which is clamped to 400.
        if (Constraints.hasBoundedWidth(constraints) &&
                orientation != Orientation.Vertical) {
            int width = Math.round(Constraints.maxWidth(constraints) * fraction);
            int newWidth = Math.min(Math.max(Constraints.minWidth(constraints), width), Constraints.maxWidth(constraints));
            minWidth = newWidth;
            maxWidth = newWidth;
        } else {
            minWidth = Constraints.minWidth(constraints);
            maxWidth = Constraints.maxWidth(constraints);
        }

        // Height mirrors width and is left alone only for Horizontal, so an orientation that is
        // neither Vertical nor Horizontal fixes both axes.
        if (Constraints.hasBoundedHeight(constraints) &&
                orientation != Orientation.Horizontal) {
            int height = Math.round(Constraints.maxHeight(constraints) * fraction);
            int newHeight = Math.min(Math.max(Constraints.minHeight(constraints), height), Constraints.maxHeight(constraints));
            minHeight = newHeight;
            maxHeight = newHeight;
        } else {
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        }

        PlaceableNode layoutResult = measurable.measure(
                ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight)
        );

        // The node reports exactly the child's measured size and places the child through a
        // DrawOperation of kind 8.
        return MeasureScope2.layout(measureScope, layoutResult.width, layoutResult.height, new DrawOperation(layoutResult, (byte) 8));
    }

    /**
     * An existing FractionalParentData is returned as it is, other non-null parent data passes
     * through untouched, and only null input produces a new FractionalParentData.
     */
    @Override
    public Object modifyParentData(Density2 density, Object originalParentData) {
        FractionalParentData fractionalParentData =
                (originalParentData instanceof FractionalParentData) ?
                        (FractionalParentData) originalParentData :
                        null;

        if (fractionalParentData == null) {
            if (originalParentData != null) {
                return originalParentData;
            }

            fractionalParentData = new FractionalParentData();
        }

        Orientation vertical = Orientation.Vertical;
        Orientation verticalAgain = Orientation.Vertical;
        return fractionalParentData;
    }
}
