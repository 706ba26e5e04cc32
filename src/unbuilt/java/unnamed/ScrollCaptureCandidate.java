/*
 * Immutable record of a semantics node considered for scroll capture, with its depth, its viewport
 * bounds in the window and its coordinates. toString prints each field. There is no equals or
 * hashCode override, so instances compare by identity.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final ImageOptions coordinates;
    public final int depth;
    public final SemanticsNode node;
    public final WindowBounds viewportBoundsInWindow;

    public ScrollCaptureCandidate(SemanticsNode semanticsNode, int i, WindowBounds windowBounds, ImageOptions imageOptions) {
        this.node = semanticsNode;
        this.depth = i;
        this.viewportBoundsInWindow = windowBounds;
        this.coordinates = imageOptions;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
