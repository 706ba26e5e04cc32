/*
 * Delegate wrapper that adds a fixed, non-null txh shape. copyWith swaps in new content while
 * keeping that same shape.
 */
package unnamed;

public final class ShapeModifierNode extends DelegateBase {

    public final txh shape;

    public ShapeModifierNode(Delegate delegate, txh shape) {
        super(delegate);
        shape.getClass();
        this.shape = shape;
    }

    @Override
    public final txh getShape() {
        return this.shape;
    }

    @Override
    public final DelegatingTrackBase copyWith(Delegate newContent) {
        return new ShapeModifierNode(newContent, this.shape);
    }
}
