/*
 * A shape whose outline is always an OutlinePath over the stored path, whatever the size, layout
 * direction or density.
 */
package unnamed;

public final class FrameClockFactory implements Shape2 {
    public final Path2 path;

    public FrameClockFactory(Path2 path) {
        this.path = path;
    }

    @Override
    public final PaintOutline createOutline(long size, LayoutDirection layoutDirection, Density2 density) {
        return new OutlinePath(this.path);
    }
}
