/*
 * An immutable description of a selection handle: which handle, its packed position, its anchor
 * and whether it is visible. equals compares handle and anchor by reference, position through
 * Offset.d and visible directly. toString prints the position through Offset.i.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final MiddlePosition anchor;
    public final CursorMode handle;
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(CursorMode handle, long position, MiddlePosition anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof SelectionHandleInfo)
                && this.handle == ((SelectionHandleInfo) other).handle
                && Offset.d(this.position, ((SelectionHandleInfo) other).position)
                && this.anchor == ((SelectionHandleInfo) other).anchor
                && this.visible == ((SelectionHandleInfo) other).visible;
    }

    @Override
    public final int hashCode() {
        // The handle hash is multiplied by 31 and mixed with position by ColorStopKt.mixHash; the
        // anchor hash is added, the sum is multiplied by 31, and visible's hash is added last.
        // Equal objects share all four inputs, so their hashes match.
        return Boolean.hashCode(this.visible)
                + (this.anchor.hashCode()
                + ColorStopKt.mixHash(this.position, this.handle.hashCode() * 31, 31))
                * 31;
    }

    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle
                + ", position=" + Offset.i(this.position)
                + ", anchor=" + this.anchor
                + ", visible=" + this.visible + ")";
    }
}
