/*
 * Collects one MarkerPoint per path vertex from path commands that arrive through the PathBuilder2
 * callbacks. lastPoint holds the current vertex with its incoming direction. Most segment calls
 * give it an outgoing direction, append it to points, and start a new pending vertex at the
 * segment's end. After close, the next moveTo or the end of enumeration merges the closing vertex
 * into the first entry of its subpath.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder3 implements PathBuilder2 {
    public float startX;
    public float startY;
    public final ArrayList points = new ArrayList();
    public MarkerPoint lastPoint = null;
    public boolean arcStartPending = false;
    public boolean normalCubic = true;
    /**
     * Index in points where the current subpath's first vertex is stored; it is -1 until the first
     * moveTo.
     */
    public int subpathStartIndex = -1;
    /**
     * Set by close and cleared by any later drawing command. Only a close followed directly by
     * moveTo, or by the end of the path, merges vertices.
     */
    public boolean closeReadjustPending;

    public PathBuilder3(ValueResolver valueResolver, CodedSizes codedSizes) {
        if (codedSizes != null) {
            // enumerate feeds the path's commands into this builder; the steps after it finish the
            // last subpath the way moveTo would.
            codedSizes.enumerate(this);
            if (this.closeReadjustPending) {
                // Combines the closing vertex with the subpath's start vertex and overwrites that
                // entry, so the start carries both directions.
                this.lastPoint.mergeDirection((MarkerPoint) this.points.get(this.subpathStartIndex));
                this.points.set(this.subpathStartIndex, this.lastPoint);
                this.closeReadjustPending = false;
            }
            MarkerPoint point = this.lastPoint;
            if (point != null) {
                this.points.add(point);
            }
        }
    }

    @Override // unnamed.PathBuilder2
    public final void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        // Only the first segment of an arc, or a plain cubic, records the current point
        if (this.normalCubic || this.arcStartPending) {
            this.lastPoint.addDirection(f, f2);
            this.points.add(this.lastPoint);
            this.arcStartPending = false;
        }
        // The new vertex's incoming direction runs from the second control point to the end point,
        // so control (1,0) and end (3,0) give (2,0).
        this.lastPoint = new MarkerPoint(f5, f6, f5 - f3, f6 - f4);
        this.closeReadjustPending = false;
    }

    @Override // unnamed.PathBuilder2
    public final void moveTo(float f, float f2) {
        if (this.closeReadjustPending) {
            this.lastPoint.mergeDirection((MarkerPoint) this.points.get(this.subpathStartIndex));
            this.points.set(this.subpathStartIndex, this.lastPoint);
            this.closeReadjustPending = false;
        }
        MarkerPoint point = this.lastPoint;
        if (point != null) {
            this.points.add(point);
        }
        this.startX = f;
        this.startY = f2;
        this.lastPoint = new MarkerPoint(f, f2, 0.0f, 0.0f);
        // The new vertex is not added yet, so the index it will take is the current list size.
        this.subpathStartIndex = this.points.size();
    }

    @Override // unnamed.PathBuilder2
    public final void close() {
        this.points.add(this.lastPoint);
        lineTo(this.startX, this.startY);
        // lineTo leaves a pending vertex at the start position, and this flag asks the next moveTo
        // or the constructor to fold it into the subpath's first entry.
        this.closeReadjustPending = true;
    }

    @Override // unnamed.PathBuilder2
    public final void arcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        // addArc reports the arc as cubicTo calls. arcStartPending lets the first of them record
        // the current vertex, and normalCubic stays false so the later ones skip that step.
        this.arcStartPending = true;
        this.normalCubic = false;
        MarkerPoint point = this.lastPoint;
        ValueResolver.addArc(point.x, point.y, f, f2, f3, z, z2, f4, f5, this);
        this.normalCubic = true;
        this.closeReadjustPending = false;
    }

    @Override // unnamed.PathBuilder2
    public final void quadTo(float f, float f2, float f3, float f4) {
        this.lastPoint.addDirection(f, f2);
        this.points.add(this.lastPoint);
        // For a quadratic segment, the incoming direction runs from the control point to the end
        // point.
        this.lastPoint = new MarkerPoint(f3, f4, f3 - f, f4 - f2);
        this.closeReadjustPending = false;
    }

    @Override // unnamed.PathBuilder2
    public final void lineTo(float f, float f2) {
        this.lastPoint.addDirection(f, f2);
        this.points.add(this.lastPoint);
        MarkerPoint point = this.lastPoint;
        // For a line, the incoming direction is the segment vector, so a line from (1,1) to (4,5)
        // gives (3,4).
        float f3 = f - point.x;
        float f4 = f2 - point.y;
        this.lastPoint = new MarkerPoint(f, f2, f3, f4);
        this.closeReadjustPending = false;
    }
}
