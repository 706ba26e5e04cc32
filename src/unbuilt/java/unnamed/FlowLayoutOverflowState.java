/*
 * Models a flow-layout overflow setting whose values are fixed. equals, hashCode and toString all
 * report type Clip with zero minimums, so any two instances compare equal.
 */
package unnamed;

public final class FlowLayoutOverflowState {
    public void placeOverflow(LineMeasureResult lineMeasureResult, LineMeasureResult lineMeasureResult2, long packed) {
        // Converts the packed constraints to main-axis form. Then, for each non-null measure
        // result, it finds the line at the main-axis size and that line's end.
        long mainAxis = TransformUtils.toMainAxis(packed, AxisOrientation.Horizontal);
        if (lineMeasureResult != null) {
            int findLine = lineMeasureResult.findLine(PackedConstraints.getMainAxisSize(mainAxis));
            new SpanRange(SpanRange.pack(findLine, lineMeasureResult.getLineEnd(findLine)));
        }
        if (lineMeasureResult2 != null) {
            int findLine2 = lineMeasureResult2.findLine(PackedConstraints.getMainAxisSize(mainAxis));
            new SpanRange(SpanRange.pack(findLine2, lineMeasureResult2.getLineEnd(findLine2)));
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowLayoutOverflowState)) {
            return false;
        }
        ClipMode type = ClipMode.Clip;
        return true;
    }

    public int hashCode() {
        // Matches equals, because every instance gives the same hash: the hash of Clip times 961,
        // which is 31 squared.
        return ClipMode.Clip.hashCode() * 961;
    }

    public String toString() {
        return "FlowLayoutOverflowState(type=" + ClipMode.Clip + ", minLinesToShowCollapse=" + 0 + ", minCrossAxisSizeToShowCollapse=" + 0 + ')';
    }
}
